/*
 * Fixed build constants for the cart module's release build.
 */
package com.bradafen.cart;

public final class CartBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradafen.cart";
  public static final String BUILD_TYPE = "release";
}
