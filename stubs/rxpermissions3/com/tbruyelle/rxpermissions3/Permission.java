// Stand-in for RxPermissions for RxJava 3 (not on Maven Central): only what the app calls.
package com.tbruyelle.rxpermissions3;

/**
 * Unlike RxPermissions, equals compares identity, not fields.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
