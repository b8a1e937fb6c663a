/*
 * Integer ids of bindable variables; _all and all both equal 0.
 */
package com.zenvetra.khy.module.setting;

public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int model = 1;

  public static final int vm = 2;
}
