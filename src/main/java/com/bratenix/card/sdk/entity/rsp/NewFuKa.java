/*
 * Describes one card with its number, balance, type, status, style, front image, three further
 * amount strings and a registerNameCard flag. Only number, balance and type have setters;
 * everything else is read-only here.
 */
package com.bratenix.card.sdk.entity.rsp;

import java.io.Serializable;

/**
 * A Fuka card of the user (amounts in fen).
 */
public class NewFuKa implements Serializable {

    private static final long serialVersionUID = 1L;
    private String cardNo;
    /**
     * Amounts are strings, so callers must parse them before calculating; the class does not check
     * their content.
     */
    private String balance;
    private String cardType;
    private String cardStatus;
    private String cardStyle;
    private String cardFrontImp;
    private String realNameAmount;
    private String fukaCardIntegralAmount;
    private String jointlyCardIntegralAmount;
    /**
     * A primitive boolean, so it reads false until something sets it.
     */
    private boolean registerNameCard;

    public String getCardNo() {
        return cardNo;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardStyle() {
        return cardStyle;
    }

    public String getCardFrontImp() {
        return cardFrontImp;
    }

    public String getRealNameAmount() {
        return realNameAmount;
    }

    public String getFukaCardIntegralAmount() {
        return fukaCardIntegralAmount;
    }

    public String getJointlyCardIntegralAmount() {
        return jointlyCardIntegralAmount;
    }

    public boolean isRegisterNameCard() {
        return registerNameCard;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

}
