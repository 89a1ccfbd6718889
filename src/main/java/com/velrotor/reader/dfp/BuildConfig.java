package com.velrotor.reader.dfp;

public final class BuildConfig {
  public static final String BRANCH = "mhn_custom_dfp_updated";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.velrotor.reader.dfp";

  public static final String VERSION_NAME = "2.20.04-23-g9c117bf";
}
