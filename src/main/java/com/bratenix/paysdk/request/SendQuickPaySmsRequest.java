/*
 * Request bean with user, card, card type, tractId, bank number, phone and an integer transaction
 * amount, all write-only through setters over the base version and transaction code.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class SendQuickPaySmsRequest extends WalletReqBean {


    private String userId;
    private String cardNo;
    private String cardType;
    private String tractId;
    private String bankNo;
    /**
     * A primitive int, so it is 0 when setTransAmt is never called; no unit conversion happens
     * here.
     */
    private int transAmt;
    private String phone;

    public SendQuickPaySmsRequest(String version, String transCode) {
        super(version, transCode);
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTractId(String tractId) {
        this.tractId = tractId;
    }

    public void setTransAmt(int transAmt) {
        this.transAmt = transAmt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
