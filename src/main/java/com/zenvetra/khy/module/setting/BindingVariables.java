/*
 * Aliases the BR ids, so binding code refers to variable vm (2) as viewModel.
 */
package com.zenvetra.khy.module.setting;

public class BindingVariables {
  public static final int _all = BR._all;

  public static final int viewModel = BR.vm;
}
