/*
 * Routes title bar clicks for the order confirmation screen: left clicks go to the activity's
 * static back handler with the held activity, while right and title clicks go to shared
 * TitleBarActions handlers with this listener.
 */
package com.bradafen.cart;

import android.view.View;

import com.bradafen.ui.title.OnTitleBarListener;
import com.bradafen.ui.title.TitleBarActions;

public final class OrderConfirmTitleListener implements OnTitleBarListener {
  public final OrderConfirmActivity activity;

  public OrderConfirmTitleListener(OrderConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLeftClick(View v) {
    OrderConfirmActivity.onTitleBarBack(activity, v);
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
