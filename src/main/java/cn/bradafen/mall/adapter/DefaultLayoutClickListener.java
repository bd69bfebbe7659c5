/*
 * Makes one address the default in FuCardStoreAddressListing. The list's flags are set locally and
 * the rows are redrawn at once. The full address is then sent through doUpdateProfilesAddress,
 * whose answer is not handled.
 */
package cn.bradafen.mall.adapter;

import android.view.View;

import cn.bradafen.mall.entity.CardStoreGetProfilesAddressResponse;
import cn.bradafen.mall.http.TaskListener;
import cn.bradafen.mall.http.YFHttp;

/**
 * "Set default" of an address row: this address becomes the only default and is saved again,
 * which makes it the default on the server.
 */
class DefaultLayoutClickListener implements View.OnClickListener {
	final FuCardStoreAddressListing owner;
	final int position;

	DefaultLayoutClickListener(FuCardStoreAddressListing owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < owner.addressResponses.size(); i++) {
			// The flag is kept as the string "true" or "false" and set on every row, so exactly
			// one row is the default afterwards.
			owner.addressResponses.get(i).setaIsDefault(i == position ? "true" : "false");
		}
		owner.notifyDataSetChanged();
		CardStoreGetProfilesAddressResponse a = owner.addressResponses.get(position);
		// A plain TaskListener is passed, so nothing here reacts to the server's answer; the local
		// flags are already set.
		YFHttp.doUpdateProfilesAddress(new TaskListener(), a.getaRealName(), a.getaMobilePhone(),
				a.getaProfileAccountId(), a.getaId(), a.getaProvinceName(), a.getaProvinceId(), a.getaCityName(),
				a.getaCityId(), a.getaCountyName(), a.getaCountyId(), a.getaAddress(), a.getaCertNo());
	}
}
