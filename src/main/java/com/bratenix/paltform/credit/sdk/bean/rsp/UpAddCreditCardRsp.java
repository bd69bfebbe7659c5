/*
 * Result of adding a credit card, giving the bank name, the bank short code and the card number.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

public class UpAddCreditCardRsp extends ResponseBase {
    /**
     * 银行名称
     */
    public String bankName;
    /**
     * 银行简称
     */
    public String bankNo;
    /**
     * 账号(银行卡号)
     */
    public String accNo;
}
