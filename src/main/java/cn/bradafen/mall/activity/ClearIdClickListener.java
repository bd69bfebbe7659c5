/*
 * Click handler of the clear button beside the ID field. It hides itself, disables the save button
 * and resets hasIdCard, which marks the ID as absent to the rest of the order screen.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * Empties the ID number field; it has to be entered and saved again.
 */
class ClearIdClickListener implements View.OnClickListener {
	final FuCardShopOrder_OK_KaoLa owner;

	ClearIdClickListener(FuCardShopOrder_OK_KaoLa owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.idNumberEdit.setText("");
		owner.clearIdButton.setVisibility(View.GONE);
		owner.saveIdButton.setEnabled(false);
		owner.hasIdCard = false;
	}
}
