package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CardStoreProductPriceResponce implements Serializable {
    /**
     * Both lists start empty rather than null, so a fresh instance can be iterated at once; a
     * setter called with null replaces that guarantee.
     */
    private ArrayList<CardStoreProductPriceResponce$PriceAttrs_Name> PriceAttrs = new ArrayList<>();

    public ArrayList<CardStoreProductPriceResponce$PriceAttrs_Name> getPriceAttrs() {
        return PriceAttrs;
    }

    public ArrayList<CardStoreProductPriceResponce$RequaredAttrs_Name> getRequaredAttrs() {
        return RequaredAttrs;
    }

    public void setPriceAttrs(ArrayList<CardStoreProductPriceResponce$PriceAttrs_Name> priceAttrs) {
        PriceAttrs = priceAttrs;
    }

    public void setRequaredAttrs(ArrayList<CardStoreProductPriceResponce$RequaredAttrs_Name> requaredAttrs) {
        RequaredAttrs = requaredAttrs;
    }

    /**
     * Declared after the accessors, but field initializers still run before any constructor body,
     * so this list is never null unless set so.
     */
    private ArrayList<CardStoreProductPriceResponce$RequaredAttrs_Name> RequaredAttrs = new ArrayList<>();

}
