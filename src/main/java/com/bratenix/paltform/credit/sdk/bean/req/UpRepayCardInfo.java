/*
 * Pairs a credit card number with its bank number, on top of the inherited phone and userid.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class UpRepayCardInfo extends RequestBean {
    public UpRepayCardInfo(String signType, String appId) {
        super(appId, signType);
    }
    /**
     * 信用卡卡号
     */
    public String accNo;
    /**
     * 信用卡银行编号
     */
    public String bankNo;
}
