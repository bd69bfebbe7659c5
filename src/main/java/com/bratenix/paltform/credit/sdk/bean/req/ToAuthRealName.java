/*
 * Adds an identity card number and a real name to the inherited request fields.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class ToAuthRealName extends RequestBean {
    public ToAuthRealName(String signType, String appId) {
        super(appId, signType);
    }

    public String idCardNo;
    public String realName;
}
