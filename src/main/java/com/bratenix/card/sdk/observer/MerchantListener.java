/*
 * Callback contract with one no-argument method, openMerchant, for implementers to handle.
 */
package com.bratenix.card.sdk.observer;

public interface MerchantListener {
    void openMerchant();
}
