/*
 * Title bar listener for the account security screen: a left click finishes the owning activity,
 * while right and title clicks are passed, with this listener and the clicked view, to shared
 * TitleBarActions handlers.
 */
package com.bradafen.user.activity;

import android.view.View;

import com.bradafen.ui.title.OnTitleBarListener;
import com.bradafen.ui.title.TitleBarActions;

public final class AccountSecurityTitleListener implements OnTitleBarListener {

    /**
     * Fixed at construction, so every left click finishes the same activity.
     */
    public final AccountSecurityActivity activity;

    public AccountSecurityTitleListener(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick(View view) {
        // Left click finishes the activity.
        activity.finish();
    }

    @Override
    public void onRightClick(View view) {
        TitleBarActions.handleRightClick(this, view);
    }

    @Override
    public void onTitleClick(View view) {
        TitleBarActions.handleTitleClick(this, view);
    }
}
