package dk.velrotor.article_teaser;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "dk.velrotor.article_teaser";
  public static final String BUILD_TYPE = "release";
  public static final String BRANCH = "cs_nordpress_generic";
  public static final String VERSION_NAME = "cs_3.24.01_nordpress_livenews_no_category_scroll";
}
