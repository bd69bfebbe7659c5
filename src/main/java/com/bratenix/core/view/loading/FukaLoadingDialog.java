/*
 * Loading dialog with a fixed red spinner colour and a fixed label, shown by MemberObserver during
 * member requests.
 */
package com.bratenix.core.view.loading;

import android.content.Context;

/**
 * Loading dialog in the Fuka style: a red spinner with "加载中..." on a dark box.
 */
public class FukaLoadingDialog extends SimpleLoadingDialog {

    /**
     * Any Context the parent accepts works here, since this only passes fixed colour and text up.
     */
    public FukaLoadingDialog(Context context) {
        super(context, 0xFFE62E2E, "加载中...");
    }
}
