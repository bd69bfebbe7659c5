/*
 * Request bean with a merchant number and a user ID set through setters; only merNo can be read
 * back through a getter.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class GetCardListRequest extends WalletReqBean {


    private String merNo;

    private String userId;


    public GetCardListRequest(String version, String transCode) {
        super(version, transCode);
    }

    public String getMerNo() {
        return merNo;
    }



    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }
}
