/*
 * Opens steps from the card pay screen: one starts the pay password reset activity, the other
 * shows that screen's card list popup.
 */
package com.privodex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

/**
 * Ways into the card pay steps from the card pay screen.
 */
class Entrance {

	/**
	 * Opens the pay password reset; fromPay marks that it was opened while paying.
	 */
	static void skipFcardFindPayPassword(Activity activity, boolean fromPay) {
		Intent intent = new Intent(activity, FindPayPw.class);
		// The reset screen reads this extra under the key fromPay.
		intent.putExtra("fromPay", fromPay);
		activity.startActivity(intent);
	}

	/**
	 * Shows the list of the user's cards at the bottom of the card pay screen to pick another one.
	 */
	static void skipSelectFuka(FCardSinglePay activity) {
		// initPopup runs before popView is shown. The decor view serves as anchor so the popup
		// sits at the window's bottom edge with no offset.
		activity.initPopup();
		activity.popView.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}
}
