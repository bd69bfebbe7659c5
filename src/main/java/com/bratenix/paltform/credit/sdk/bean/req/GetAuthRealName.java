/*
 * Real-name lookup request that adds no fields to RequestBean, and whose constructor takes the app
 * id first.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class GetAuthRealName extends RequestBean {
    public GetAuthRealName(String appId, String signType) {
        super(signType, appId);
    }
}
