/*
 * Request carrying a card number with a holder's name, identity number and mobile; each is set
 * separately, and the class itself checks none of them. The constructor just hands terminal number
 * and application to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class FuKaRealNameReq extends WalletReqBean {

    private static final long serialVersionUID = 1L;
    private String cardNo;
    private String name;
    private String idNo;
    private String mobile;

    public FuKaRealNameReq(String terminalPhysicalNo, String application) {
        super(terminalPhysicalNo, application);
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
