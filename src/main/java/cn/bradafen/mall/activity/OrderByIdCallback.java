/*
 * Fills the order detail screen from a fetched order. post closes the shared dialog first, then
 * stops on any null, failed or empty reply and leaves the screen as it was. On success the order
 * and its amounts are kept on the owner, and the views are filled from the order's first address
 * and first invoice.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.entity.GetOrderByIdResponse;
import cn.bradafen.mall.entity.OrdersAddressesEntity;
import cn.bradafen.mall.entity.OrdersInvoicesEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.utils.Utils;

import java.util.List;

/**
 * The order arrived: its time, number, address, invoice, payment, amounts, note and state are
 * shown, and the state decides which action buttons appear.
 */
class OrderByIdCallback extends TaskListener {
	final FCardStoreOrderDetails owner;

	OrderByIdCallback(FCardStoreOrderDetails owner) {
		this.owner = owner;
	}

	/**
	 * Rounds yuan to whole cents and passes the count to amtFormat as a string. Example: 19.9
	 * times 100 comes out just under 1990 in double arithmetic, so Math.round gives 1990 where a
	 * cast would give 1989.
	 */
	private static String money(double yuan) {
		return Utils.amtFormat(String.valueOf(Math.round(yuan * 100)));
	}

	@Override
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK
				|| result.getData() == null || result.getData().isEmpty()) {
			return;
		}
		GetOrderByIdResponse order = (GetOrderByIdResponse) result.getData().get(0);
		// The first item can still be null inside a non-empty list.
		if (order == null) {
			return;
		}
		owner.orderResponse = order;
		owner.orderTime = order.getOProfilesAccountId();

		owner.orderTimeText.setText(order.getOAddTime());
		owner.createTimeText.setText(order.getOAddTime());
		owner.orderNoText.setText(String.valueOf(order.getOId()));

		List<OrdersAddressesEntity> addresses = order.getOrdersAddresses();
		// Without an address the whole address block is hidden, not shown empty.
		if (addresses != null && !addresses.isEmpty()) {
			OrdersAddressesEntity address = addresses.get(0);
			owner.recipientText.setText(address.getaRealName() + "  " + address.getaMobilePhone());
			owner.addressText.setText(address.getaProvinceName() + address.getaCityName()
					+ address.getaCountyName() + address.getaAddress());
			owner.addressLayout.setVisibility(View.VISIBLE);
		} else {
			owner.addressLayout.setVisibility(View.GONE);
		}

		List<OrdersInvoicesEntity> invoices = order.getOrdersInvoices();
		if (invoices != null && !invoices.isEmpty()) {
			OrdersInvoicesEntity invoice = invoices.get(0);
			// The third argument is false in both branches. Without an invoice, both flags are
			// false as well.
			owner.invoiceText.setText(owner.getInvType(invoice.isInvIsInvoice(), invoice.isInvIsCompany(), false));
		} else {
			owner.invoiceText.setText(owner.getInvType(false, false, false));
		}

		// Without a payment type, the payment text keeps whatever it showed before.
		if (order.getPaymentType() != null) {
			owner.paymentText.setText(order.getPaymentType().getPaymentTypeName());
		}
		// These three values are stored as the raw yuan amounts. Only the text views get the
		// formatted strings.
		owner.totalPrice = order.getOTotalAmount();
		owner.discountPrice = order.getOVouchersPrice();
		owner.amount = order.getORealTotalAmount();
		owner.totalText.setText(money(order.getOTotalAmount()));
		owner.discountText.setText(money(order.getOVouchersPrice()));
		owner.freightText.setText(money(order.getOPostFreePrice()));
		// A null note is shown as empty text, not as the word null.
		owner.remarkText.setText(order.getONote() == null ? "" : order.getONote());
		owner.statusText.setText(owner.describeStatus(order.getOOrdersStatusId()));
	}
}
