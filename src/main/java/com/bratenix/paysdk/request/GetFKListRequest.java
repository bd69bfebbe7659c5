/*
 * Request bean with six strings (userId, merchantId, type, ownCard, isDefault and
 * registerNameCard), all set through setters and none readable by a getter.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class GetFKListRequest extends WalletReqBean {

    private String userId;
    private String merchantId;
    private String type;
    private String ownCard;
    /**
     * isDefault and ownCard are strings, not booleans, so whatever text the caller passes is
     * stored unchanged.
     */
    private String isDefault;
    private String registerNameCard;

    public GetFKListRequest(String version, String transCode) {
        super(version, transCode);
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOwnCard(String ownCard) {
        this.ownCard = ownCard;
    }

    public void setRegisterNameCard(String registerNameCard) {
        this.registerNameCard = registerNameCard;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
