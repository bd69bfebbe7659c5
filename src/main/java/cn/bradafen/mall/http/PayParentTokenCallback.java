/*
 * Starts payment for a pay serial number. pre posts creation of the loading dialog to the main
 * thread. post dismisses and clears that dialog, then either opens the error screen with the
 * server's message or starts the pay SDK with the first data item as the token. The same
 * GetPayOrderId carries the context and the dialog across both steps.
 */
package cn.bradafen.mall.http;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.GetPayOrderIdRequest;
import cn.bradafen.mall.utils.Constants;
import cn.bradafen.mall.view.MyProgressDialog;

import com.privodex.utils.SDKUtils;

/**
 * Payment token fetched by the pay serial number: with a token the pay SDK starts for this order and user, otherwise the error screen
 * shows the server's message.
 */
class PayParentTokenCallback extends TaskListener {
	private final GetPayOrderId payOrderId;

	PayParentTokenCallback(GetPayOrderId payOrderId) {
		this.payOrderId = payOrderId;
	}

	@Override
	public void pre() {
		// goToPay may run on a background thread (the order screen pays from one): the dialog is made on the UI thread.
		new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> payOrderId.progressDialog = new MyProgressDialog(payOrderId.context, "正在加载....", false));
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		// pre only posts the creation, so the dialog field is set when the main thread runs that
		// runnable, not when pre returns.
		if (payOrderId.progressDialog != null) {
			payOrderId.progressDialog.dismiss();
			payOrderId.progressDialog = null;
		}
		// A null reply, a non-OK status, or null or empty data all lead to the error screen; a
		// null reply gives an empty message.
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK
				|| result.getData() == null || result.getData().isEmpty()) {
			payOrderId.startPayErrorActivity(result == null ? "" : result.getMsg());
			return;
		}
		// The cast requires the first data item to be a GetPayOrderIdRequest.
		GetPayOrderIdRequest token = (GetPayOrderIdRequest) result.getData().get(0);
		SDKUtils.startSDK(payOrderId.context, token.getMallId(), token.getMallOrderNo(), Constants.LoginName,
				Constants.UserTel, Constants.UserAuthStatus, Constants.UserId);
	}
}
