package com.velrotor.reader.base;

public final class BuildConfig {
  public static final String BRANCH = "cs_northwind_generic";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.velrotor.reader.base";

  public static final String VERSION_NAME = "cs_3.24.01_northwind_livenews_no_category_scroll";
}
