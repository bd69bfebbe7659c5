/*
 * Credit card deletion request that names one account number, accNo, and adds nothing else.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class UpDelCreditCard extends RequestBean {
    public UpDelCreditCard(String signType, String appId) {
        super(appId, signType);
    }

    /**
     * 账户号(银行卡号)
     */
    public String accNo;
}
