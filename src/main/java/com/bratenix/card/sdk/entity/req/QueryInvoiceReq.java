/*
 * Request that carries just a mobile number beside the orgId and sign forwarded to WalletReqBean;
 * mobile is null until setMobile runs.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryInvoiceReq extends WalletReqBean {
    private static final long serialVersionUID = 1L;

    private String mobile;

    public QueryInvoiceReq(String orgId, String sign) {
        super(orgId, sign);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
