/*
 * Handles the package-split answer for FuCardShopOrder_OK_KaoLa. Before the request it shows a
 * progress dialog. Afterwards it either marks shipping as not calculated and offers a retry, or
 * writes freight, tax and the payable total to the screen and to payOrderIdRequester.
 */
package cn.bradafen.mall.activity;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.SplitKaoLaorderResponse;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.view.MyProgressDialog;

/**
 * The KaoLa order was split into packages: freight and tax are shown and the payable total is
 * goods plus freight plus tax. A failure offers to split again.
 */
class SplitOrderCallback extends TaskListener {
	final FuCardShopOrder_OK_KaoLa owner;

	SplitOrderCallback(FuCardShopOrder_OK_KaoLa owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		// A dialog is created only when none is open, so a repeated request never stacks dialogs.
		if (owner.progressDialog == null) {
			owner.progressDialog = new MyProgressDialog(owner, "正在计算运费...", false);
		}
	}

	/**
	 * A missing or non-numeric amount counts as 0, so one bad field does not stop the total.
	 */
	private static double number(String text) {
		try {
			return text == null ? 0 : Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		// A null answer, a status other than OK, or missing or empty data all count as failure.
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK
				|| result.getData() == null || result.getData().isEmpty()) {
			owner.shippingCalculated = false;
			String msg = result == null ? null : result.getMsg();
			// Uses a default text when the server message is null or empty.
			owner.showOptionDialog(msg == null || msg.length() == 0 ? "计算运费失败" : msg, true, false, false);
			return;
		}
		owner.splitResponse = (SplitKaoLaorderResponse) result.getData().get(0);
		double freight = number(owner.splitResponse.getTotalLogisticsAmount());
		double tax = number(owner.splitResponse.getTotalTaxAmount());
		// Amounts go to amtFormat as text multiplied by 100; for example, freight 10 becomes
		// "1000.0".
		owner.freightText.setText("￥:" + Utils.amtFormat("" + freight * 100));
		owner.subtotalText.setText("￥:" + Utils.amtFormat("" + tax * 100));
		// Example: goods 100, freight 10 and tax 5 give an accumulatedPrice of 115, and the
		// payable text is formatted from "11500.0".
		owner.accumulatedPrice = owner.totalPrice + freight + tax;
		String payable = Utils.amtFormat("" + owner.accumulatedPrice * 100);
		owner.payableText.setText("￥" + payable);
		owner.payOrderIdRequester.setOrderIdMoney(payable);
		// Set last, once the pay amount is already in place.
		owner.shippingCalculated = true;
	}
}
