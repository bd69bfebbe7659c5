/*
 * Edit button of an address row in FuCardStoreAddressListing. It copies each field of the chosen
 * address into an intent extra and opens FCardStoreNewAddress with the adapter's context.
 */
package cn.bradafen.mall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.bradafen.mall.activity.FCardStoreNewAddress;
import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;
import cn.bradafen.mall.utils.Utils;

/**
 * Edit button of an address row: opens the address form filled with this address.
 */
class EditLayoutClickListener implements View.OnClickListener {
	final FuCardStoreAddressListing owner;
	final int position;

	EditLayoutClickListener(FuCardStoreAddressListing owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		CardStoreGetProfilesAddressResponse address = owner.addressResponses.get(position);
		Intent intent = new Intent(owner.context, FCardStoreNewAddress.class);
		// The extra keys match the field names.
		intent.putExtra("aRealName", address.getaRealName());
		intent.putExtra("aMobilePhone", address.getaMobilePhone());
		intent.putExtra("aProfileAccountId", address.getaProfileAccountId());
		intent.putExtra("aId", address.getaId());
		intent.putExtra("aProvinceName", address.getaProvinceName());
		intent.putExtra("aProvinceId", address.getaProvinceId());
		intent.putExtra("aCityName", address.getaCityName());
		intent.putExtra("aCityId", address.getaCityId());
		intent.putExtra("aCountyName", address.getaCountyName());
		intent.putExtra("aCountyId", address.getaCountyId());
		intent.putExtra("aAddress", address.getaAddress());
		intent.putExtra("aCertNo", address.getaCertNo());
		owner.context.startActivity(intent);
		// The transition is only applied when the context is an Activity; any other context opens
		// the form with the default animation.
		if (owner.context instanceof Activity) {
			Utils.overridePendingTransitionNext((Activity) owner.context);
		}
	}
}
