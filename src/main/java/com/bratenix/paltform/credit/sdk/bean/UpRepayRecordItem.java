/*
 * Plain record as the server sends it, all strings except repayStatus. Item copies every field
 * here into a list row, so a field added here must be copied there too.
 */
package com.bratenix.paltform.credit.sdk.bean;

import java.io.Serializable;

/**
 * A repayment record. repayStatus: 0 processing, 1 success, else failed; amounts in fen.
 */
public class UpRepayRecordItem implements Serializable {

    private static final long serialVersionUID = 1L;
    public String orderId;
    public String queryId;
    public String creditCardNo;
    public String creditCardName;
    public String cashCardNo;
    public String cashCardName;
    public String iconUrl;
    public String txnAmt;
    public String txnTime;
    public String createTime;
    public int repayStatus;
    public String respMsg;
    public String accDes;
}
