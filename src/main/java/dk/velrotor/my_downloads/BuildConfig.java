package dk.velrotor.my_downloads;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "dk.velrotor.my_downloads";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "cs_3.24.01_northwind_livenews_no_category_scroll";
  public static final String BRANCH = "cs_northwind_generic";
}
