/*
 * Supported credit card list request that adds no fields to RequestBean.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class UpRepaySupportList extends RequestBean {
    public UpRepaySupportList(String signType, String appId) {
        super(appId, signType);
    }
}
