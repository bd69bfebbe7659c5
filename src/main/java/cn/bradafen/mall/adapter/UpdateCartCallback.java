/*
 * Task listener for a cart quantity change. pre shows a progress dialog and keeps it on the owner.
 * post closes that dialog, and when the server reports success it writes the new count, subtotal
 * and selection into the cart item at position. It then updates the two text views and has the
 * owner recompute the totals.
 */
package cn.bradafen.mall.adapter;

import android.widget.TextView;
import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.CardStoreShippingAdapterData;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;
import cn.bradafen.mall.view.MyToast;

/**
 * Result of changing a cart line's quantity: on success the line shows the new count and
 * subtotal and the total is recounted; otherwise the server's message is shown.
 */
class UpdateCartCallback extends TaskListener {
	final FuCardShopCartAdapter owner;
	final int position;
	final int number;
	final TextView numberView;
	final TextView subtotalView;
	final boolean checked;

	UpdateCartCallback(FuCardShopCartAdapter owner, int position, int number, TextView numberView,
			TextView subtotalView, boolean checked) {
		this.owner = owner;
		this.position = position;
		this.number = number;
		this.numberView = numberView;
		this.subtotalView = subtotalView;
		this.checked = checked;
	}

	@Override
	public void pre() {
		// Stored on the owner so that post can find and close it.
		owner.progressDialog = new MyProgressDialog(owner.context, "正在加载....", false);
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			// Clearing the reference keeps a later post from dismissing the same dialog again.
			owner.progressDialog = null;
		}
		// A missing result counts as a network error. Any other non-OK status shows the server's
		// message and leaves the item and its views unchanged.
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			MyToast.makeText(owner.context, result == null ? "网络请求错误" : result.getMsg(), Toast.LENGTH_SHORT).show();
			return;
		}
		CardStoreShippingAdapterData item = owner.shippingAdapters.get(position);
		item.setNumbercount(number);
		// The subtotal is unit price times the new count, e.g. 12.5 and 3 give 37.5.
		item.setSubtotalmoney(item.getSinglemoney() * number);
		item.setSelected(checked);
		numberView.setText(String.valueOf(number));
		// amtFormat receives the subtotal multiplied by 100, turned into text.
		subtotalView.setText(Utils.amtFormat(item.getSubtotalmoney() * 100 + ""));
		// Runs last so that the totals see the already updated item.
		owner.changetext();
	}
}
