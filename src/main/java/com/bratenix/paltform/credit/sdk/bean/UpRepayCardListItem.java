/*
 * CCRepaymentActivity fills accountNo, bankName and bankNo from the add-card reply and leaves
 * staticURL unset. Serializable lets it travel in a Bundle.
 */
package com.bratenix.paltform.credit.sdk.bean;

import java.io.Serializable;

/**
 * A credit card added for repayment.
 */
public class UpRepayCardListItem implements Serializable {

    private static final long serialVersionUID = 1L;
    public String accountNo;
    public String bankName;
    public String bankNo;
    public String staticURL;
}
