/*
 * Request pairing a mobile number with a type string; both have setters only, and terminal number
 * and application are passed directly to WalletReqBean's constructor.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class GetCompanyUserInfoReq extends WalletReqBean {

    private static final long serialVersionUID = 1L;
    private String mobile;
    private String type;

    public GetCompanyUserInfoReq(String terminalPhysicalNo, String application) {
        super(terminalPhysicalNo, application);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

}
