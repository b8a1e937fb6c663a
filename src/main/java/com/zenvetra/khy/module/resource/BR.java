/*
 * Ids for bindable names, matching the resource mapper's id-to-name table.
 */
package com.zenvetra.khy.module.resource;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int titleData = 2;
}
