package cn.bradafen.mall.entity;

import java.util.ArrayList;

/**
 * A named group of values; Attrs starts as an empty list, so an entry with no values still yields
 * an iterable list.
 */
public class CardStoreProductPriceResponce$RequaredAttrs_Name {

    /**
     * Setting this to null through setAttrs removes the empty-list default.
     */
    private ArrayList<CardStoreProductPriceResponce$RequaredAttrs_Value> Attrs = new ArrayList<>();
    private String Id;
    private String Name;

    public ArrayList<CardStoreProductPriceResponce$RequaredAttrs_Value> getAttrs() {
        return Attrs;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setAttrs(ArrayList<CardStoreProductPriceResponce$RequaredAttrs_Value> Attrs) {
        this.Attrs = Attrs;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
