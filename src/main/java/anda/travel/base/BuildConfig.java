package anda.travel.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "anda.travel.base";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.1.0919";
}
