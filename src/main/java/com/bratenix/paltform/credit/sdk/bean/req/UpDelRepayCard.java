/*
 * Removes a repayment card, which is identified only by accNo together with the inherited base
 * fields.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

/**
 * @Description： 删除还款卡
 */
public class UpDelRepayCard extends RequestBean {
    public UpDelRepayCard(String signType, String appId) {
        super(appId, signType);
    }

    /**
     * 账号
     */
    public String accNo ;
}
