/*
 * Request bean adding a merchant number and user ID, each with a getter and setter, to the version
 * and transaction code the constructor passes to the base class.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class AccountBalanceRequest extends WalletReqBean {


    private String merNo;

    private String userId;

    public AccountBalanceRequest(String version, String transCode) {
        super(version, transCode);
    }

    public String getMerNo() {
        return merNo;
    }

    public String getUserId() {
        return userId;
    }


    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
