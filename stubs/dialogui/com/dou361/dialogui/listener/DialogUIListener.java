// Stand-in for DialogUI (com.dou361.dialogui, not on Maven Central): only what the app calls.
package com.dou361.dialogui.listener;

/**
 * Button callbacks of an alert.
 */
public abstract class DialogUIListener {
    public abstract void onPositive();

    public abstract void onNegative();
}
