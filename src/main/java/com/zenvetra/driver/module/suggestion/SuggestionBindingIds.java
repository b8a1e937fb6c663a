/*
 * Integer ids of binding variables, the same numbers InnerBrLookup turns back into names.
 */
package com.zenvetra.driver.module.suggestion;

public class SuggestionBindingIds {
  public static final int _all = 0;

  public static final int active = 1;

  public static final int detail = 2;

  public static final int summary = 3;

  public static final int title = 4;

  public static final int viewModel = 5;
}
