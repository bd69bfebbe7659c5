/*
 * Callback contract with one no-argument method, authSuccess, for implementers to handle.
 */
package com.bratenix.card.sdk.observer;

public interface AuthLoginListener {
    void authSuccess();
}
