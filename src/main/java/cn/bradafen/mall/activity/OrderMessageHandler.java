/*
 * Updates the KaoLa order screen when told that a value changed. The invoice and address values
 * are read from the owner's fields, not from the message, so they must be set there before the
 * message is sent.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

/**
 * KaoLa order screen messages: 1004 the invoice choice changed, 1005 the delivery address
 * changed (its ID number is taken over and the order is split again to get the freight).
 */
class OrderMessageHandler extends Handler {
	static final int INVOICE_UPDATED = 1004;
	static final int ADDRESS_UPDATED = 1005;

	final FuCardShopOrder_OK_KaoLa owner;

	OrderMessageHandler(FuCardShopOrder_OK_KaoLa owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case INVOICE_UPDATED:
			// Example: with both a type and a name set, the text reads type(name). An empty type
			// shows the no-invoice text whatever the name is.
			owner.invoiceTypeText.setText(TextUtils.isEmpty(owner.invoiceType) ? "不要发票"
					: owner.invoiceType + (TextUtils.isEmpty(owner.invoiceTypeName) ? "" : "(" + owner.invoiceTypeName + ")"));
			owner.invoiceTitleText.setText(owner.invoiceTitle);
			break;
		case ADDRESS_UPDATED:
			// A missing address leaves the screen exactly as it was.
			if (owner.selectedAddress == null) {
				break;
			}
			owner.hasAddress = true;
			owner.addressSelectRow.setVisibility(View.GONE);
			owner.addressDetailRow.setVisibility(View.VISIBLE);
			owner.consigneeText.setText(owner.selectedAddress.getaRealName());
			owner.consigneePhoneText.setText(owner.selectedAddress.getaMobilePhone());
			owner.addressTagText.setVisibility("true".equalsIgnoreCase(owner.selectedAddress.getaIsDefault())
					? View.VISIBLE : View.GONE);
			owner.addressText.setText(owner.selectedAddress.getaProvinceName() + owner.selectedAddress.getaCityName()
					+ owner.selectedAddress.getaCountyName() + owner.selectedAddress.getaAddress());
			String certNo = owner.selectedAddress.getaCertNo();
			owner.hasIdCard = !TextUtils.isEmpty(certNo);
			// Without a stored ID number the field is cleared, so a number typed for an earlier
			// address is not carried over.
			owner.profileAddressId = owner.hasIdCard ? certNo : "";
			owner.idNumberEdit.setText(owner.profileAddressId);
			owner.saveIdButton.setEnabled(false);
			owner.clearIdButton.setVisibility(owner.hasIdCard ? View.VISIBLE : View.GONE);
			// The freight is marked as not calculated before splitOrders runs, so the figure for
			// the old address is not taken as current.
			owner.shippingCalculated = false;
			owner.splitOrders();
			break;
		}
	}
}
