/*
 * Request for resetting a card password, carrying card number, mobile number, device id and two
 * password strings. The fields are declared after the constructor, which only forwards orgId and
 * sign to WalletReqBean. Setters store values unchanged, and toString builds a fixed-format text
 * from four of the five fields.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class ResetCardPwdInfo extends WalletReqBean {

    private static final long serialVersionUID = 1L;


    public ResetCardPwdInfo(String orgId, String sign) {
        super(orgId, sign);
    }

    private String cardNo;
    private String mobileNum;
    private String mobileMac;
    private String password;
    private String password1;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getPassword1() {
        return password1;
    }

    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobileMac() {
        return mobileMac;
    }

    public void setMobileMac(String mobileMac) {
        this.mobileMac = mobileMac;
    }

    /**
     * The text includes cardNo, mobileNum and mobileMac, shows password only masked, and leaves out password1.
     */
    @Override
    public String toString() {
        // A null password prints as password=null, and any non-null value prints as the same four
        // asterisks, so its length never shows. The other three fields are joined as they are,
        // with a null one appearing as null.
        return "ResetCardPwdInfo [cardNo=" + cardNo + ", mobileNum=" + mobileNum + ", mobileMac=" + mobileMac + ", password=" + (password == null ? null : "****") + "]";
    }

}
