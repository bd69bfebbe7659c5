/*
 * Callback contract that hands one Bundle of arguments to couponQrcode.
 */
package com.bratenix.card.sdk.observer;

import android.os.Bundle;

public interface CouponQrCodeListener {
    void couponQrcode(Bundle bundle);
}
