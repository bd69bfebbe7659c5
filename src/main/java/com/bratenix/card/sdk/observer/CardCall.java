/*
 * Callback contract the host implements; PurchaseObserver calls exitLogin with the error code and
 * message it received.
 */
package com.bratenix.card.sdk.observer;

public interface CardCall {

    void openCardManager();

    void bindCard();

    void dzkPwdListExit();

    void exit();
    void exitLogin(String code,String msg);
}
