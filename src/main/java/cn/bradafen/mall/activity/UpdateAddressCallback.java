/*
 * Records on FuCardShopOrder_OK_KaoLa, through hasIdCard, whether saving the ID number succeeded,
 * and tells the user with a toast.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * The ID number was saved with the address: the order may now be submitted.
 */
class UpdateAddressCallback extends TaskListener {
	final FuCardShopOrder_OK_KaoLa owner;

	UpdateAddressCallback(FuCardShopOrder_OK_KaoLa owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			owner.hasIdCard = true;
			// After a success the save button is disabled. A failure leaves the button as it was,
			// so saving can be tried again.
			owner.saveIdButton.setEnabled(false);
			MyToast.makeText(owner, "保存成功", Toast.LENGTH_SHORT).show();
		} else {
			owner.hasIdCard = false;
			MyToast.makeText(owner, "保存失败", Toast.LENGTH_SHORT).show();
		}
	}
}
