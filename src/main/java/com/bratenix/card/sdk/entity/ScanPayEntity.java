/*
 * Holds the details of a scan-to-pay order as nine independent String properties, each reached
 * only through its getter and setter. No constructor is declared, so the implicit no-argument one
 * leaves every field null until a setter runs. Nothing checks or converts the values: the two
 * amount fields, fukaOrderPrice and amt, and notifyUrl are stored and returned exactly as given.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * description:扫码支付实体类
 */
public class ScanPayEntity  implements Serializable {

  private   String fukaOrderNo;
  private   String fukaOrderPrice;
  private   String merNo;
  private   String merName;
  private   String merOrderId;
  private   String recordId;
  /**
   * Kept as text, so a value such as "10.00" passes through unparsed. No link to fukaOrderPrice is
   * enforced here, and the two can differ.
   */
  private   String amt;
  private   String notifyUrl;
  private   String merDescription;

    public String getAmt() {
        return amt;
    }

    public String getFukaOrderNo() {
        return fukaOrderNo;
    }

    public String getFukaOrderPrice() {
        return fukaOrderPrice;
    }

    public String getMerDescription() {
        return merDescription;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setFukaOrderNo(String fukaOrderNo) {
        this.fukaOrderNo = fukaOrderNo;
    }

    public void setFukaOrderPrice(String fukaOrderPrice) {
        this.fukaOrderPrice = fukaOrderPrice;
    }

    public void setMerDescription(String merDescription) {
        this.merDescription = merDescription;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
