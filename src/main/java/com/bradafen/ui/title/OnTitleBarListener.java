/*
 * Title bar click callback: only the left click must be implemented, while title and right clicks
 * default to TitleBarActions.
 */
package com.bradafen.ui.title;

import android.view.View;

public interface OnTitleBarListener {
    default void onTitleClick(View titleView) {
        TitleBarActions.handleTitleClick(this, titleView);
    }

    void onLeftClick(View leftView);

    default void onRightClick(View rightView) {
        TitleBarActions.handleRightClick(this, rightView);
    }
}
