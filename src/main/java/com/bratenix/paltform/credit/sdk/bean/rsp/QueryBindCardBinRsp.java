/*
 * Card lookup result giving the card type, bank name and bank number for the queried card.
 */
package com.bratenix.paltform.credit.sdk.bean.rsp;

import com.bratenix.paltform.credit.sdk.bean.ResponseBase;

public class QueryBindCardBinRsp extends ResponseBase {
    /**
     * 卡类型
     */
    public String cardType;
    /**
     * 银行名称
     */
    public String bankName;
    /**
     * 银行编号
     */
    public String bankNo;
}
