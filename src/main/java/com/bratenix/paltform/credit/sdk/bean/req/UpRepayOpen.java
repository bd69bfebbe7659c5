/*
 * Credit card opening request carrying a single account number.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

/**
 * @Description：信用卡开通接口
 */
public class UpRepayOpen extends RequestBean {
    public UpRepayOpen(String signType, String appId) {
        super(appId, signType);
    }

    /**
     * Account number of the card the opening applies to.
     */
    public String accNo;
}
