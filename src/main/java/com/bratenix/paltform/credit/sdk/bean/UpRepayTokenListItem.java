/*
 * Plain Serializable holder of a debit card's account number, bank name and staticURL, so it can
 * travel in a Bundle.
 */
package com.bratenix.paltform.credit.sdk.bean;

import java.io.Serializable;

/**
 * A debit card the repayment can be paid from.
 */
public class UpRepayTokenListItem implements Serializable {

    private static final long serialVersionUID = 1L;
    public String accountNo;
    public String bankName;
    public String staticURL;
}
