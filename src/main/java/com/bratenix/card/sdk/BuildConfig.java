package com.bratenix.card.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_VERSION = "2.1.1";
  public static final String LIBRARY_PACKAGE_NAME = "com.bratenix.card.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String sdkType = "0";
}
