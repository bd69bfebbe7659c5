/*
 * Applies cart results from CartsLoadCallback and DeleteItemsTask to the shopping-cart fragment's
 * fields and views on the handler's looper. Every handled message first closes any open progress
 * dialog, and messages arriving after the fragment lost its activity are dropped.
 */
package cn.bradafen.mall.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.bradafen.mall.adapter.FuCardShopCartAdapter;
import cn.bradafen.mall.entity.CardStoreShippingAdapterData;
import cn.bradafen.mall.entity.CardStoreShippingCartsResponce;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;

/**
 * Cart messages: 1000 shows the loaded cart lines (obj), 1001 shows why loading failed (obj),
 * 1002 drops the deleted lines (obj) from the list.
 */
class CartHandler extends Handler {
	/**
	 * These what codes are the ones CartsLoadCallback and DeleteItemsTask put into their messages,
	 * so change them together.
	 */
	static final int MSG_LOADED = 1000;
	static final int MSG_LOAD_FAILED = 1001;
	static final int MSG_DELETED = 1002;

	final YuFuMallShoppingcart owner;

	CartHandler(YuFuMallShoppingcart owner) {
		this.owner = owner;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		if (owner.getActivity() == null) {
			return;
		}
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		switch (msg.what) {
		case MSG_LOADED:
			// Replaces the cart list and builds a new adapter, so any selection held by the old
			// adapter is lost.
			owner.cartResponses = (ArrayList<CardStoreShippingCartsResponce>) msg.obj;
			owner.cartAdapter = new FuCardShopCartAdapter(owner.getActivity(), owner.cartResponses,
					owner.totalPriceText);
			owner.cartListView.setAdapter(owner.cartAdapter);
			// Recomputes the list height after setAdapter, so the measurement sees the new rows.
			Utils.getTotalHeightofListView(owner.cartListView);
			owner.cartScrollView.setVisibility(View.GONE);
			if (owner.cartResponses.isEmpty()) {
				owner.emptyLayout.setVisibility(View.VISIBLE);
				owner.listLayout.setVisibility(View.GONE);
				owner.editToggle.setVisibility(View.GONE);
			} else {
				owner.emptyLayout.setVisibility(View.GONE);
				owner.listLayout.setVisibility(View.VISIBLE);
				owner.editToggle.setVisibility(View.VISIBLE);
			}
			break;
		case MSG_LOAD_FAILED:
			MyToast.makeText(owner.getActivity(), String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
			break;
		case MSG_DELETED:
			// Needs cartAdapter from an earlier MSG_LOADED; msg.obj holds the removed row objects.
			owner.removeCheckedItems(owner.cartAdapter.getShippingAdapters(),
					(ArrayList<CardStoreShippingAdapterData>) msg.obj);
			break;
		default:
			break;
		}
	}
}
