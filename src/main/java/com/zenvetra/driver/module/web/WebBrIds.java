/*
 * Integer ids for the viewModel and visible bindable names.
 */
package com.zenvetra.driver.module.web;

public class WebBrIds {
  public static final int viewModel = 4;

  public static final int visible = 5;
}
