/*
 * Title bar listener for the give card screen: a left click finishes its activity, and right and
 * title clicks go to the shared TitleBarActions handlers with this listener and the view.
 */
package com.bradafen.user.activity;

import android.view.View;

import com.bradafen.ui.title.OnTitleBarListener;
import com.bradafen.ui.title.TitleBarActions;

public final class GiveCardTitleListener implements OnTitleBarListener {

    /**
     * Set once by the constructor; left clicks call finish on this activity.
     */
    public final GiveCardActivity activity;

    public GiveCardTitleListener(GiveCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick(View titleView) {
        // Back finishes the activity.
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
