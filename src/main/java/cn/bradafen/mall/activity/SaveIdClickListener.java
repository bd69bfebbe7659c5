/*
 * Checks the ID number field. When an address is chosen and the number is well formed, it stores
 * the number and asks the order screen to update the address.
 */
package cn.bradafen.mall.activity;

import android.view.View;
import android.widget.Toast;

import cn.bradafen.mall.view.MyToast;

/**
 * Saves the entered ID number with the delivery address (customs needs it).
 */
class SaveIdClickListener implements View.OnClickListener {
	final FuCardShopOrder_OK_KaoLa owner;

	SaveIdClickListener(FuCardShopOrder_OK_KaoLa owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.selectedAddress == null) {
			MyToast.makeText(owner, "请先选择收货地址", Toast.LENGTH_SHORT).show();
			return;
		}
		String idNumber = owner.idNumberEdit.getText().toString().trim();
		// Accepts 15 digits, or 17 digits followed by a digit or X/x: 12345678901234567X passes,
		// while 1234567890123456 does not.
		if (!idNumber.matches("^(\\d{15}|\\d{17}[\\dXx])$")) {
			MyToast.makeText(owner, "身份证号码格式错误", Toast.LENGTH_SHORT).show();
			return;
		}
		owner.profileAddressId = idNumber;
		owner.updateAddress();
	}
}
