package com.bradafen.ui.title;

import android.view.View;

/**
 * Callbacks for the three clickable regions of a title bar; implementations decide which ones do
 * anything.
 */
public interface OnTitleBarListener {
    void onTitleClick(View titleView);

    void onLeftClick(View leftView);

    void onRightClick(View rightView);
}
