/*
 * Response entity with an integer balance and the bank number, card number and card type it refers
 * to, filled by setters and read by getters.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class AccountBalanceRsp extends ResponseBaseEntity {
    /**
     * Primitive int, so an unset balance reads as 0 rather than null.
     */
    private int balance;
    private String bankNo;
    private String cardNo;
    private String cardType;

    public int getBalance() {
        return this.balance;
    }

    public String getBankNo() {
        return this.bankNo;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Prints fields in the order balance, bankNo, cardType, cardNo, which differs from declaration
     * order.
     */
    public String toString() {
        return "AccountBalanceRsp{balance=" + this.balance + ", bankNo='" + this.bankNo + '\'' + ", cardType='" + this.cardType + '\'' + ", cardNo='" + this.cardNo + '\'' + '}';
    }
}
