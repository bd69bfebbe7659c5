/*
 * Callback contract with one no-argument method, findPayPassword, for implementers to handle.
 */
package com.bratenix.card.sdk.observer;

public interface ForgetPayPasswordListener {
    void findPayPassword();
}
