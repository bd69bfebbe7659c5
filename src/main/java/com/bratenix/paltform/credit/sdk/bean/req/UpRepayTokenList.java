/*
 * Asks for the debit cards held within a customised card set, and adds no fields to RequestBean.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

/**
 * @ClassName: UpRepayTokenList
 * @Description: 获取定制卡中的储蓄卡列表
 */
public class UpRepayTokenList extends RequestBean {
    public UpRepayTokenList(String signType, String appId) {
        super(appId, signType);
    }
}
