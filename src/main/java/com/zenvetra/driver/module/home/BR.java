/*
 * Integer ids for the bindable variable names of this module, which setVariable compares against.
 * _all is 0 and the other eleven names take 1 to 11, each unique.
 */
package com.zenvetra.driver.module.home;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int id = 2;

  public static final int model = 3;

  public static final int priceAndUnit = 4;

  public static final int receiveName = 5;

  public static final int sendName = 6;

  public static final int vm = 7;

  public static final int service = 8;

  public static final int tintColor = 9;

  public static final int title = 10;

  public static final int viewModel = 11;
}
