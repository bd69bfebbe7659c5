/*
 * Card list request that adds no fields of its own to RequestBean.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class GetCardList extends RequestBean {
    public GetCardList(String signType, String appId) {
        super(appId, signType);
    }
}
