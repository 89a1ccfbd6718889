package com.velrotor.reader.template;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.kiosk.wp.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "westfalenpost";
  public static final int VERSION_CODE = 2012313706;
  public static final String VERSION_NAME = "11.11.0";
}
