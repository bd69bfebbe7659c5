/*
 * Response entity for a card BIN query with eleven string fields: bank name and number, card type,
 * a tract id, sent and trans field strings, per-card, card-day and merchant-day amounts, a
 * card-day count and a limits description. Every value, including the amounts and the count, is
 * kept as a String, so callers must parse them before any arithmetic; nothing here converts or
 * checks them.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class QueryBindCardBinRsp extends ResponseBaseEntity {
    private String bankName;
    private String bankNo;
    /**
     * Kept as text, so a null or non-numeric value is stored unchanged, and parsing it, for
     * example with Integer.parseInt, is left to the reader.
     */
    private String cardDayAmount;
    private String cardDayCount;
    private String cardType;
    private String limitsDes;
    private String merDayAmount;
    private String perCardAmount;
    private String sentFields;
    /**
     * Spelled tractId; the accessors and toString use the same spelling.
     */
    private String tractId;
    private String transFields;

    public String getBankName() {
        return this.bankName;
    }

    public String getBankNo() {
        return this.bankNo;
    }

    public String getCardDayAmount() {
        return this.cardDayAmount;
    }

    public String getCardDayCount() {
        return this.cardDayCount;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getLimitsDes() {
        return this.limitsDes;
    }

    public String getMerDayAmount() {
        return this.merDayAmount;
    }

    public String getPerCardAmount() {
        return this.perCardAmount;
    }

    public String getSentFields() {
        return this.sentFields;
    }

    public String getTractId() {
        return this.tractId;
    }

    public String getTransFields() {
        return this.transFields;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCardDayAmount(String cardDayAmount) {
        this.cardDayAmount = cardDayAmount;
    }

    public void setCardDayCount(String cardDayCount) {
        this.cardDayCount = cardDayCount;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setLimitsDes(String limitsDes) {
        this.limitsDes = limitsDes;
    }

    public void setMerDayAmount(String merDayAmount) {
        this.merDayAmount = merDayAmount;
    }

    public void setPerCardAmount(String perCardAmount) {
        this.perCardAmount = perCardAmount;
    }

    public void setSentFields(String sentFields) {
        this.sentFields = sentFields;
    }

    public void setTractId(String tractId) {
        this.tractId = tractId;
    }

    public void setTransFields(String transFields) {
        this.transFields = transFields;
    }

    /**
     * Lists all eleven fields, starting with cardType, bankNo and tractId rather than in
     * declaration order; each value sits in single quotes, so an unset one prints as 'null'.
     */
    public String toString() {
        return "QueryBindCardBinRsp{cardType='" + this.cardType + '\'' + ", bankNo='" + this.bankNo + '\'' + ", tractId='" + this.tractId + '\'' + ", bankName='" + this.bankName + '\'' + ", sentFields='" + this.sentFields + '\'' + ", transFields='" + this.transFields + '\'' + ", perCardAmount='" + this.perCardAmount + '\'' + ", cardDayAmount='" + this.cardDayAmount + '\'' + ", cardDayCount='" + this.cardDayCount + '\'' + ", merDayAmount='" + this.merDayAmount + '\'' + ", limitsDes='" + this.limitsDes + '\'' + '}';
    }
}
