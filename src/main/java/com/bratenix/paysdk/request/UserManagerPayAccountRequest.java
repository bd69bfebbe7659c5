/*
 * Holds a pay password, its confirmation copy and a user id, on top of the request type and data
 * that the constructor passes straight to WalletReqBean; the three fields are only written through
 * setters.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class UserManagerPayAccountRequest extends WalletReqBean {

    private String payPwd;
    private String confirmPayPwd;
    private String userId;

    public UserManagerPayAccountRequest(String reqType, String reqData) {
        super(reqType, reqData);
    }

    public void setConfirmPayPwd(String confirmPayPwd) {
        this.confirmPayPwd = confirmPayPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
