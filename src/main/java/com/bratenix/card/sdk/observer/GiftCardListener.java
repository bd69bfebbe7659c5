/*
 * Callback contract that delivers three strings, giftNo, fukaNo and giftEncode, to wechat.
 */
package com.bratenix.card.sdk.observer;

public interface GiftCardListener {
    void wechat(String giftNo,String fukaNo,String giftEncode);
}
