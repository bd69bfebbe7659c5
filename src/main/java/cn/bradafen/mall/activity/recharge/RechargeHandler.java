/*
 * Main-thread handler of BillOrFlowRechargeActivity. It takes the carrier lookup result, shows it,
 * and in data-package mode moves the adapter to the carrier's group. It changes typePosition,
 * which PackageListCallback later checks against the size of the list.
 */
package cn.bradafen.mall.activity.recharge;

import android.os.Handler;
import android.os.Message;

import cn.bradafen.mall.entity.recharge.ResponseGetFluxCardFaces;
import cn.bradafen.mall.entity.recharge.ResponseGetFluxPhoneInfo;

import java.util.List;

/**
 * PHONE_INFO (the number's carrier and area in obj): the carrier is shown as "运营商(地区)" and, for
 * data packages, the carrier's package group is chosen.
 */
class RechargeHandler extends Handler {
	static final int PHONE_INFO = 1;

	final BillOrFlowRechargeActivity owner;

	RechargeHandler(BillOrFlowRechargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Other message codes and a null result are ignored.
		if (msg.what != PHONE_INFO || msg.obj == null) {
			return;
		}
		ResponseGetFluxPhoneInfo info = (ResponseGetFluxPhoneInfo) msg.obj;
		owner.selectedPackageText.setText(info.getIspName() + "(" + info.getAreaName() + ")");
		// Top-up amounts are not grouped by carrier, and before the first list arrives there is no
		// adapter to move.
		if (owner.isTopupMode || owner.adapter == null) {
			return;
		}
		List<ResponseGetFluxCardFaces> groups = owner.adapter.getGetDataFlux();
		for (int i = 0; i < groups.size(); i++) {
			// The group's id is compared as a string, so 3 matches "3". The first match wins; with
			// no match the current group stays.
			if (String.valueOf(groups.get(i).getIspId()).equals(info.getIspId())) {
				owner.typePosition = i;
				owner.adapter.setType_position(i);
				owner.adapter.notifyDataSetChanged();
				break;
			}
		}
	}
}
