package com.bratenix.paltform.credit.sdk.inter;

/**
 * What the repayment SDK asks of its host.
 */
public interface CreditCardCall {

    /**
     * The session ended (code and message of the server); the host logs in again.
     */
    void exitLogin(String code, String msg);

    /**
     * The user has no pay password yet; the host opens the pay setup.
     */
    void openPay(String phone, String userId);

    /**
     * The user forgot the pay password; the host opens password recovery.
     */
    void forgetPwd();

    /**
     * The user left the SDK.
     */
    void exit();
}
