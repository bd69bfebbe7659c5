/*
 * Request carrying one user id, the lower-case userid field, next to the orgId and sign that the
 * constructor forwards to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryExpressAddressReq extends WalletReqBean {

    private static final long serialVersionUID = 1L;
    private String userid;// 用户id


    public QueryExpressAddressReq(String orgId, String sign) {
        super(orgId, sign);
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
