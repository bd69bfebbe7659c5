package com.bratenix.paysdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bratenix.paysdk";
  public static final String BUILD_TYPE = "release";
  public static final String IP = "192.168.10.215";
  public static final String PAY_VERSION = "3.4.1";
  public static final String WALLET_IP = "192.168.10.215";
}
