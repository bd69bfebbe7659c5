/*
 * Fixed build constants: debugging off, release build type and the application ID.
 */
package com.bradafen.user;

public final class AppBuildConfig {

    public static final boolean DEBUG_MODE = false;

    public static final String APPLICATION_ID = "com.bradafen.user";

    public static final String BUILD_TYPE = "release";
}
