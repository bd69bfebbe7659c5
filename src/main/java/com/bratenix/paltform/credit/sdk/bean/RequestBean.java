/*
 * Carries the phone number and user id shared by the credit request classes, on top of
 * WalletReqBean.
 */
package com.bratenix.paltform.credit.sdk.bean;

import com.bratenix.core.http.model.WalletReqBean;

public class RequestBean extends WalletReqBean {
    public String phone;
    public String userid;

    public RequestBean(String signType, String appId) {
        super(signType, appId);
    }
}
