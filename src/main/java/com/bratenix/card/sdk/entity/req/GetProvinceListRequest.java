/*
 * Request with a single fid string, set through setFid; terminal number and application are
 * forwarded to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class GetProvinceListRequest extends WalletReqBean {

    private static final long serialVersionUID = 1L;
    private String fid;

    public GetProvinceListRequest(String terminalPhysicalNo, String application) {
        super(terminalPhysicalNo, application);
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

}
