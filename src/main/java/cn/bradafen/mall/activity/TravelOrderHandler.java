/*
 * Shared by the travel top-up screens. Subclasses say how to close their progress dialog and which
 * card is being bought. This class turns each order message into a GetPayOrderId payment run or a
 * toast.
 */
package cn.bradafen.mall.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bradafen.mall.entity.CardStoreTravelResponce;
import cn.bradafen.mall.entity.TravelOrderResponce;
import cn.bradafen.mall.http.GetPayOrderId;
import cn.bradafen.mall.view.MyToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Travel top-up order messages: ORDER_OK (the created order in obj) goes on to payment by its
 * order id, ORDER_FAILED shows the server's message from obj.
 */
abstract class TravelOrderHandler extends Handler {
	/**
	 * These codes are sent by TravelOrderCallback; obj carries either the order or the server
	 * text.
	 */
	static final int ORDER_OK = 1;
	static final int ORDER_FAILED = 0;

	final Activity activity;

	TravelOrderHandler(Activity activity) {
		this.activity = activity;
	}

	abstract void dismissProgress();

	/** The card being bought, for the amount shown on the pay screens; may be null. */
	abstract CardStoreTravelResponce card();

	@Override
	public void handleMessage(Message msg) {
		// Runs first for every message, so the dialog closes whatever the outcome.
		dismissProgress();
		switch (msg.what) {
		case ORDER_OK:
			TravelOrderResponce order = (TravelOrderResponce) msg.obj;
			String orderId = String.valueOf(order.getOrderId());
			GetPayOrderId payOrder = new GetPayOrderId(activity, null, orderId, false);
			// The pay request takes a list of ids; here it always holds just this one order.
			ArrayList<String> ids = new ArrayList<String>();
			ids.add(orderId);
			payOrder.setOrderId(ids);
			CardStoreTravelResponce card = card();
			// Without a card the amount is left unset; the sale price is passed as plain text.
			if (card != null) {
				payOrder.setOrderIdMoney(String.valueOf(card.getSalePrice()));
			}
			// Uses the device clock and default time zone at the moment the message is handled.
			payOrder.setPayOrderTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			// The id, amount and time are all set before getResult and goToPay run.
			payOrder.getResult(activity);
			payOrder.goToPay();
			break;
		case ORDER_FAILED:
			String text = (String) msg.obj;
			// A null or empty server text falls back to the default failure toast.
			MyToast.makeText(activity, TextUtils.isEmpty(text) ? "下单失败" : text, Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
