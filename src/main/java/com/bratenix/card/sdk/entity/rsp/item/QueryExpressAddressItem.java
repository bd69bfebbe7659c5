/*
 * One address entry with a numeric id, recipient name, phone, location, detailed address, a design
 * string and a select flag.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class QueryExpressAddressItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private int id;
    private String username;
    private String telephone;
    private String delocation;
    private String deaddress;
    private String design;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getDelocation() {
        return delocation;
    }

    public String getDeaddress() {
        return deaddress;
    }

    public String getDesign() {
        return design;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * design and select are the only mutable fields, so a caller can mark an entry in place;
     * select starts false.
     */
    public void setDesign(String design) {
        this.design = design;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
