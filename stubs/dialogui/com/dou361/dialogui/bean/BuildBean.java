// Stand-in for DialogUI (com.dou361.dialogui, not on Maven Central): only what the app calls.
package com.dou361.dialogui.bean;

import android.app.Dialog;

/**
 * A built dialog, shown by show().
 */
public class BuildBean {
    public Dialog dialog;

    public BuildBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
