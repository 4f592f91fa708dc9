package com.lanreno.design;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.wylogo.shejinb";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ApkBuild";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.1";

  public static final Boolean ENVIRONMENT = true;
  public static final String COMPANY = "Example Studio Ltd.";
  public static final String APP_NAME = "Logo智能设计";
}
