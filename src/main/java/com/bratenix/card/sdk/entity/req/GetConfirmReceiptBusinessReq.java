/*
 * Request holding an order code and a mobile number for one order; the class has no getters, and
 * its constructor only forwards terminal number and application to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class GetConfirmReceiptBusinessReq extends WalletReqBean {

    private static final long serialVersionUID = 1L;
    private String orderCode;
    private String mobile;

    public GetConfirmReceiptBusinessReq(String terminalPhysicalNo, String application) {
        super(terminalPhysicalNo, application);
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
