/*
 * Identifies an invoice history record to delete by id, along with the mobile number and user id,
 * on the WalletReqBean base.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class DeleteInvoiceHistoryReq extends WalletReqBean {
    /**
     * id
     */
    private String id;
    /**
     * 手机号
     */
    private String mobile;
    private String userid;

    /**
     * phone and v go only to WalletReqBean. The mobile field is set separately through setMobile.
     */
    public DeleteInvoiceHistoryReq(String phone, String v) {
        super(phone, v);
    }
    /**
     * 获取 id
     */
    public String getId() {
        return id;
    }

    /**
     * 设置 id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取 手机号
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * 设置 手机号
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Exposes the userid field under the bean property name userId.
     */
    public String getUserId() {
        return userid;
    }

    public void setUserId(String userid) {
        this.userid = userid;
    }

}
