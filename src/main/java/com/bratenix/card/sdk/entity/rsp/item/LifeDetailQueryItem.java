/*
 * One charge record with its type, company name, key, deal date, amount and customer name. Each is
 * a read-only string, so date and amount need parsing before any sorting or summing.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class LifeDetailQueryItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String chargeType;
    private String corpName;
    private String chargeKey;
    private String chargeDealDate;
    private String chargeAmount;
    private String chargeCustomName;

    public String getChargeType() {
        return chargeType;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getChargeKey() {
        return chargeKey;
    }

    public String getChargeDealDate() {
        return chargeDealDate;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getChargeCustomName() {
        return chargeCustomName;
    }

}
