/*
 * Collects the selected rows on the UI thread, sends their ids in the background and, on success,
 * posts the removed rows to CartHandler as MSG_DELETED; a failure shows a toast instead.
 */
package cn.bradafen.mall.fragment;

import android.os.AsyncTask;
import android.os.Message;
import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CardStoreShippingAdapterData;
import cn.bradafen.mall.http.HttpsUtils;
import cn.bradafen.mall.view.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the selected cart lines on the server; on success the cart handler drops them from the
 * list.
 */
class DeleteItemsTask extends AsyncTask<Void, Void, CardStoreResponceBaseEntity> {
	final YuFuMallShoppingcart owner;
	private final ArrayList<String> ids = new ArrayList<String>();
	private final ArrayList<CardStoreShippingAdapterData> removed = new ArrayList<CardStoreShippingAdapterData>();

	DeleteItemsTask(YuFuMallShoppingcart owner) {
		this.owner = owner;
	}

	@Override
	protected void onPreExecute() {
		List<CardStoreShippingAdapterData> rows = owner.cartAdapter.getShippingAdapters();
		// Row i of the adapter is matched to cartResponses.get(i), so both lists must hold the
		// same rows in the same order.
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).isSelected()) {
				removed.add(rows.get(i));
				ids.add(owner.cartResponses.get(i).getsId());
			}
		}
	}

	@Override
	protected CardStoreResponceBaseEntity doInBackground(Void... params) {
		// Runs off the UI thread and reads only ids, which onPreExecute filled first.
		return HttpsUtils.getDeleteShippingCarts(ids, null, "true", null);
	}

	@Override
	protected void onPostExecute(CardStoreResponceBaseEntity result) {
		if (result != null && result.getBackStatus() == CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			// The message carries row objects, not ids, for the handler to drop from the adapter's
			// rows.
			owner.handler.sendMessage(Message.obtain(owner.handler, CartHandler.MSG_DELETED, removed));
		} else if (owner.getActivity() != null) {
			MyToast.makeText(owner.getActivity(), result == null ? "网络请求错误" : result.getMsg(),
					Toast.LENGTH_SHORT).show();
		}
	}
}
