/*
 * Callback contract with one no-argument method, buyCardSuccess, for implementers to handle.
 */
package com.bratenix.card.sdk.observer;

public interface BuyCardListener {
    void buyCardSuccess();
}
