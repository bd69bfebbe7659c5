/*
 * Extends WalletReqBean with a single user id, set after construction; reqType and reqData go
 * unchanged to the base constructor.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class UserRealNameInfoRequest extends WalletReqBean {

    private String userId;

    public UserRealNameInfoRequest(String reqType, String reqData) {
        super(reqType, reqData);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
