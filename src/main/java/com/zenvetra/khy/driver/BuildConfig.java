package com.zenvetra.khy.driver;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.lctkj.wlhy.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lctkj_378";
  public static final int VERSION_CODE = 102078;
  public static final String VERSION_NAME = "2.0.8";
  public static final boolean DEBUG = false;
  public static final String GIT_HASH = "23b2831b14";
}
