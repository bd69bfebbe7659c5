/*
 * Drives one cart load: pre opens a progress dialog if none is open, and post turns the reply into
 * a handler message, so the view changes happen in CartHandler.
 */
package cn.bradafen.mall.fragment;

import android.os.Message;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CardStoreShippingCartsResponce;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.ArrayList;

/**
 * Cart lines of the user, handed to the cart handler (an empty cart is a list without lines).
 */
class CartsLoadCallback extends TaskListener {
	final YuFuMallShoppingcart owner;

	CartsLoadCallback(YuFuMallShoppingcart owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		if (owner.progressDialog == null && owner.getActivity() != null) {
			owner.progressDialog = new MyProgressDialog(owner.getActivity(), "正在加载....", false);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			// Copies the data into a new list so the handler owns it; null data becomes an empty
			// list, which the handler shows as an empty cart.
			ArrayList<CardStoreShippingCartsResponce> lines = result.getData() == null
					? new ArrayList<CardStoreShippingCartsResponce>()
					: new ArrayList<CardStoreShippingCartsResponce>(result.getData());
			owner.handler.sendMessage(Message.obtain(owner.handler, CartHandler.MSG_LOADED, lines));
		} else {
			// A null reply uses the same text as the entity's default Msg; otherwise the server's
			// Msg is shown.
			owner.handler.sendMessage(Message.obtain(owner.handler, CartHandler.MSG_LOAD_FAILED,
					result == null ? "网络请求错误" : result.getMsg()));
		}
	}
}
