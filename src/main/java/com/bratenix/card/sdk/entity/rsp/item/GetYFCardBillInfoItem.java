/*
 * One bill line: merchant name and number, terminal number, transaction type, amount, date and a
 * reference number. All values are read-only strings, so the amount and date keep whatever text
 * form they arrive in.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class GetYFCardBillInfoItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String merchantName;
    private String transType;
    private String amount;
    private String transDate;
    private String merchantNo;
    private String terminalNo;
    private String refNo;

    public String getMerchantName() {
        return merchantName;
    }

    public String getTransType() {
        return transType;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getRefNo() {
        return refNo;
    }

}
