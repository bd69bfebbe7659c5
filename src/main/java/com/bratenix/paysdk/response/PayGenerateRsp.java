/*
 * Response entity for a generated payment, with card number, bank name, order number, user name, a
 * risk message and an integer risk remark, all set and read through plain accessors.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class PayGenerateRsp extends ResponseBaseEntity {
    private String bankName;
    private String cardNo;
    private String orderNo;
    private String riskMsg;
    /**
     * Primitive int, so it reads 0 when the response never set it.
     */
    private int riskRemark;
    private String userName;

    public String getBankName() {
        return this.bankName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getRiskMsg() {
        return this.riskMsg;
    }

    public int getRiskRemark() {
        return this.riskRemark;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRiskMsg(String riskMsg) {
        this.riskMsg = riskMsg;
    }

    public void setRiskRemark(int riskRemark) {
        this.riskRemark = riskRemark;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Prints cardNo, bankName, orderNo and userName only; riskMsg and riskRemark do not appear in
     * the output.
     */
    public String toString() {
        return "PayGenerateRsp{cardNo='" + this.cardNo + '\'' + ", bankName='" + this.bankName + '\'' + ", orderNo='" + this.orderNo + '\'' + ", userName='" + this.userName + '\'' + '}';
    }
}
