/*
 * Integer ids for this module's bindable names; _all, id 0, stands for every property.
 */
package com.zenvetra.driver.module.login;

public class BR {
  public static final int _all = 0;

  public static final int safeListener = 1;

  public static final int viewModel = 2;
}
