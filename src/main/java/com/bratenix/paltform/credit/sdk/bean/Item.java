/*
 * Lets the record list mix month titles and records in one adapter. A title row uses only type and
 * groupName; a record row copies every field of an UpRepayRecordItem into itself.
 */
package com.bratenix.paltform.credit.sdk.bean;

/**
 * A row of the repayment record list: type 1 is a month title (groupName), type 0 a record.
 */
public class Item extends UpRepayRecordItem {

    public int type;
    public String groupName;

    public Item(int type, String groupName) {
        this.type = type;
        this.groupName = groupName;
    }

    /**
     * Copies field by field, so a field later added to UpRepayRecordItem stays empty here until it
     * is added to this list.
     */
    public Item(int type, UpRepayRecordItem record) {
        this.type = type;
        orderId = record.orderId;
        queryId = record.queryId;
        creditCardNo = record.creditCardNo;
        creditCardName = record.creditCardName;
        cashCardNo = record.cashCardNo;
        cashCardName = record.cashCardName;
        iconUrl = record.iconUrl;
        txnAmt = record.txnAmt;
        txnTime = record.txnTime;
        createTime = record.createTime;
        repayStatus = record.repayStatus;
        respMsg = record.respMsg;
        accDes = record.accDes;
    }
}
