/*
 * Request holding one QR code string, qrCodeStr, which is stored and returned as set with no
 * parsing, plus the orgId and sign passed to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class QueryMrchInfoReq extends WalletReqBean {

    private static final long serialVersionUID = 1L;

    private String qrCodeStr;


    public QueryMrchInfoReq(String orgId, String sign) {
        super(orgId, sign);
    }

    public String getQrCodeStr() {
        return qrCodeStr;
    }

    public void setQrCodeStr(String qrCodeStr) {
        this.qrCodeStr = qrCodeStr;
    }
}
