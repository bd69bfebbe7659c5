/*
 * Sets the arrow on AfterSaleRecorndsActivity's type filter back to pointing down each time its
 * popup closes, whether or not an item was picked.
 */
package cn.bradafen.mall.activity;

import android.widget.PopupWindow;

import cn.bradafen.mall.R;

/**
 * The status filter popup closed: its arrow points down again.
 */
class TypeFilterDismissListener implements PopupWindow.OnDismissListener {
	final AfterSaleRecorndsActivity owner;

	TypeFilterDismissListener(AfterSaleRecorndsActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
		owner.typeArrowIcon.setImageResource(R.drawable.arrow_down);
	}
}
