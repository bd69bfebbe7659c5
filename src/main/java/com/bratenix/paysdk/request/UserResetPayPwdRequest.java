/*
 * Wallet request that gathers card, certificate, device and mobile details, two copies of a new
 * pay password and a user id. All of these are set after the constructor passes reqType and
 * reqData to WalletReqBean, and they are stored as given, without checks.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class UserResetPayPwdRequest extends WalletReqBean {
    private String diveceFinger;
    private String cardNo;
    private String certNo;
    private String mobileMac;
    private String mobileNum;
    private String newPayPassWord;
    private String newPayPassWord1;
    private String userId;

    public UserResetPayPwdRequest(String reqType, String reqData) {
        super(reqType, reqData);
    }

    /**
     * The only getter in this class; every other field can only be written here.
     */
    public String getDiveceFinger() {
        return this.diveceFinger;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setDiveceFinger(String diveceFinger) {
        this.diveceFinger = diveceFinger;
    }

    public void setMobileMac(String mobileMac) {
        this.mobileMac = mobileMac;
    }

    /**
     * The method name spells moblieNum, but it writes the mobileNum field; callers must use this
     * spelling.
     */
    public void setMoblieNum(String moblieNum) {
        this.mobileNum = moblieNum;
    }

    public void setNewPayPassWord(String newPayPassWord) {
        this.newPayPassWord = newPayPassWord;
    }

    public void setNewPayPassWord1(String newPayPassWord1) {
        this.newPayPassWord1 = newPayPassWord1;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
