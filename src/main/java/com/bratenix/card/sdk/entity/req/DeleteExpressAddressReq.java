/*
 * Request naming one address by its int id together with a user id; the constructor only forwards
 * terminal number and application to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class DeleteExpressAddressReq extends WalletReqBean {

    private static final long serialVersionUID = 1L;
    private int id;
    private String userId;

    public DeleteExpressAddressReq(String terminalPhysicalNo, String application) {
        super(terminalPhysicalNo, application);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
