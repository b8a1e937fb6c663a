/*
 * Integer ids for binding variables; SearchEditBindingImpl.setVariable tests editor and listener.
 */
package com.zenvetra.driver.module.search;

public class BR {
  public static final int editor = 1;

  public static final int listener = 2;

  public static final int vm = 7;
}
