package com.zalterix.rxextention;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalterix.rxextention";
  public static final String BUILD_TYPE = "release";
}
