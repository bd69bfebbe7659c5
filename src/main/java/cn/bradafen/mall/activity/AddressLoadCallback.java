/*
 * Reply handler of the address request on FuCardShopOrder_OK_KaoLa. pre() and post() share
 * owner.progressDialog with the screen's other callbacks, so the dialog is created only when the
 * field is null and the field is cleared after dismissal. The chosen address is not drawn here:
 * ADDRESS_UPDATED lets owner.messageHandler refresh the rows, while the no-address case sets
 * hasAddress and the rows directly.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;
import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.view.MyProgressDialog;

import java.util.List;

/**
 * The user's addresses arrived: the default one (else the first) becomes the delivery address;
 * without any the empty-address row is shown. A failed request offers a retry.
 */
class AddressLoadCallback extends TaskListener {
	final FuCardShopOrder_OK_KaoLa owner;

	AddressLoadCallback(FuCardShopOrder_OK_KaoLa owner) {
		this.owner = owner;
	}

	@Override
	public void pre() {
		if (owner.progressDialog == null) {
			owner.progressDialog = new MyProgressDialog(owner, "正在加载...", false);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void post(CardStoreResponceBaseEntity result) {
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
			owner.progressDialog = null;
		}
		// A null result and any status other than RESULT_TAG_OK are treated alike, and the address
		// block is hidden before the error dialog appears.
		if (result == null || result.getBackStatus() != CardStoreResponceBaseEntity.RESULT_TAG_OK) {
			owner.addressContainer.setVisibility(View.GONE);
			owner.showOptionDialog(owner.networkErrorMessage, false, true, false);
			return;
		}
		owner.addressContainer.setVisibility(View.VISIBLE);
		owner.contentScroll.setVisibility(View.VISIBLE);
		List<CardStoreGetProfilesAddressResponse> addresses = result.getData();
		if (addresses == null || addresses.isEmpty()) {
			owner.hasAddress = false;
			owner.selectedAddress = null;
			owner.addressSelectRow.setVisibility(View.VISIBLE);
			owner.addressDetailRow.setVisibility(View.GONE);
			return;
		}
		// The first address is kept unless a later one is flagged default. The flag is compared as
		// text ignoring case, so "TRUE" also matches, and the first default found wins.
		owner.selectedAddress = addresses.get(0);
		for (CardStoreGetProfilesAddressResponse address : addresses) {
			if ("true".equalsIgnoreCase(address.getaIsDefault())) {
				owner.selectedAddress = address;
				break;
			}
		}
		owner.messageHandler.sendEmptyMessage(OrderMessageHandler.ADDRESS_UPDATED);
	}
}
