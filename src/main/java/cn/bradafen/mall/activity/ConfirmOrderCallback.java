/*
 * Reply handler of the confirm-receipt request on FCardStoreOrderDetails. Only a non-null result
 * with status RESULT_TAG_OK counts as success. setResult(1) comes before finish() so the calling
 * screen receives it, and a failure leaves the screen open with a toast.
 */
package cn.bradafen.mall.activity;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * Receipt confirmed: on success the list is told to reload (result 1) and the screen closes.
 */
class ConfirmOrderCallback extends TaskListener {
	final FCardStoreOrderDetails owner;

	ConfirmOrderCallback(FCardStoreOrderDetails owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			MyToast.makeText(owner, "确认收货成功", Toast.LENGTH_SHORT).show();
			owner.setResult(1);
			owner.finish();
		} else {
			MyToast.makeText(owner, "确认收货失败", Toast.LENGTH_SHORT).show();
		}
	}
}
