/*
 * Loads the fuel card faces for OilEechargeActivity. pre shows the owner's progress dialog before
 * the request. post sends the face list to the owner's handler only if the status is RESULT_TAG_OK
 * and data is present; anything else, including a null result, becomes an empty
 * WHAT_REQUEST_FAILED message.
 */
package cn.bradafen.mall.activity.recharge;

import android.os.Message;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.recharge.ResponseOil;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.Const;

import java.util.ArrayList;

/**
 * Fuel card faces: the list goes to the screen's handler as WHAT_REQUEST_SUCCESS, any failure as
 * WHAT_REQUEST_FAILED.
 */
class NetCallback extends TaskListener {
	final OilEechargeActivity owner;

	NetCallback(OilEechargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		owner.showProgressDialog();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK
				&& result.getData() != null) {
			// The data is copied into a new ArrayList, so the handler gets a list separate from
			// the response object.
			owner.handler.sendMessage(Message.obtain(owner.handler, Const.WHAT_REQUEST_SUCCESS,
					new ArrayList<ResponseOil>(result.getData())));
		} else {
			owner.handler.sendEmptyMessage(Const.WHAT_REQUEST_FAILED);
		}
	}
}
