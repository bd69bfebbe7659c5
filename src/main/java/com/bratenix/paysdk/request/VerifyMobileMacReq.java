/*
 * Wallet request carrying a mac type, a mobile number and a mobile mac, with getters, setters and
 * a readable toString; reqType and reqData go straight to WalletReqBean.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class VerifyMobileMacReq extends WalletReqBean {

    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;
    private String macType;
    private String mobileNum;
    private String mobileMac;

    public VerifyMobileMacReq(String reqType, String reqData) {
        super(reqType, reqData);
    }

    public String getMacType() {
        return macType;
    }

    public String getMobileMac() {
        return mobileMac;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMacType(String macType) {
        this.macType = macType;
    }

    public void setMobileMac(String mobileMac) {
        this.mobileMac = mobileMac;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    /**
     * Labels the output VerifyMobileMac and lists only the three fields of this class, not the
     * inherited request type or data.
     */
    @Override
    public String toString() {
        return "VerifyMobileMac [macType=" + macType + ", mobileNum=" + mobileNum + ", mobileMac=" + mobileMac + "]";
    }
}
