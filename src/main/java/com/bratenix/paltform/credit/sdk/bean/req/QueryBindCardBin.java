/*
 * Lookup request carrying a card number, cardNo, alongside the inherited phone and userid.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class QueryBindCardBin extends RequestBean {
    public String cardNo;

    public QueryBindCardBin(String signType, String appId) {
        super(appId, signType);
    }
}
