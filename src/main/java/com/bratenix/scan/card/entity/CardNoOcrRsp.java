/*
 * Recognition reply that ScanCardAct reads for respCode and cardNo; cardNo is the only field with
 * a setter here.
 */
package com.bratenix.scan.card.entity;

import java.io.Serializable;

public class CardNoOcrRsp implements Serializable {

    private String respCode;
    private String respDesc;
    private String application;   //接口名称
    //卡号
    private String cardNo;

    public String getApplication() {
        return application;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }


    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
