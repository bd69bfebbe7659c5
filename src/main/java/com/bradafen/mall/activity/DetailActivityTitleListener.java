/*
 * Title bar click listener bound to one DetailActivity: a left click goes to the activity's static
 * onErrorBackClick with that activity and the view, while right and title clicks go to
 * TitleBarActions together with this listener.
 */
package com.bradafen.mall.activity;

import android.view.View;

import com.bradafen.ui.title.OnTitleBarListener;
import com.bradafen.ui.title.TitleBarActions;

public final class DetailActivityTitleListener implements OnTitleBarListener {
    public final DetailActivity activity;

    public DetailActivityTitleListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick(View view) {
        DetailActivity.onErrorBackClick(this.activity, view);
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
