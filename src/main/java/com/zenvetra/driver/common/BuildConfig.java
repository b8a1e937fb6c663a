/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.zenvetra.driver.common;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
