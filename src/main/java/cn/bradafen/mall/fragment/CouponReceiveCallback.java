/*
 * Reports the outcome of receiving a coupon with a short toast, and does nothing if the fragment
 * has no activity.
 */
package cn.bradafen.mall.fragment;

import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceSingleEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyToast;

/**
 * Tells the user whether the coupon was received.
 */
class CouponReceiveCallback extends TaskListener {
	final CouponTopicFragment owner;

	CouponReceiveCallback(CouponTopicFragment owner) {
		this.owner = owner;
	}

	@Override
	public void post(CardStoreResponceSingleEntity result) {
		if (owner.getActivity() == null) {
			return;
		}
		// Success needs BackStatus equal to RESULT_TAG_OK (0); otherwise the server message is
		// shown, or a fixed failure text for a null reply.
		boolean ok = result != null && result.getBackStatus() == CardStoreResponceSingleEntity.RESULT_TAG_OK;
		MyToast.makeText(owner.getActivity(), ok ? "领取成功" : (result == null ? "领取失败" : result.getMsg()),
				Toast.LENGTH_SHORT).show();
	}
}
