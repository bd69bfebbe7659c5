/*
 * Plain Serializable holder with every field a string as the server sends it, so it can be put
 * whole into a Bundle or Intent.
 */
package com.bratenix.paltform.credit.sdk.bean;

import java.io.Serializable;

/**
 * A bank card of the user, with its limits in fen.
 */
public class GetCardListItem implements Serializable {

    private static final long serialVersionUID = 1L;
    public String cardNo;
    public String bankName;
    public String cardType;
    public String iconURL;
    public String perCardAmount;
    public String cardDayAmount;
}
