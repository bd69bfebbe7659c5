/*
 * Points the time filter arrow down again whenever the popup is dismissed, including the dismiss
 * done by MonthFilterItemListener after a pick.
 */
package cn.bradafen.mall.activity;

import android.widget.PopupWindow;

import cn.bradafen.mall.R;

/**
 * The time filter popup closed: its arrow points down again.
 */
class MonthFilterDismissListener implements PopupWindow.OnDismissListener {
	final AfterSaleRecorndsActivity owner;

	MonthFilterDismissListener(AfterSaleRecorndsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
		owner.timeArrowIcon.setImageResource(R.drawable.arrow_down);
	}
}
