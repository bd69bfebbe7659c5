/*
 * Request bean with card number, merchant number and cacheId, set through setters with no getters;
 * version and transaction code go to the base class.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryBindCardBinRequest extends WalletReqBean {


    private String cardNo;
    private String merNo;
    private String cacheId;

    public QueryBindCardBinRequest(String version, String transCode) {
        super(version, transCode);
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }
}
