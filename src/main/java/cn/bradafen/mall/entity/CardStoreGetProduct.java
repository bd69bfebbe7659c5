/*
 * Holds product query parameters as plain strings, built by one of two constructors and then read
 * or changed through a getter and setter per field. The first constructor fills keyName, the sort
 * fields and paging; the second fills pname through PostState plus paging. Fields a constructor
 * does not take keep their initial values, so which getters return data depends on which
 * constructor built the object. Nothing is parsed or checked here, and no no-argument constructor
 * exists.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreGetProduct implements Serializable {

    String keyName;
    /**
     * The initializer runs before either constructor body, so an object built by the second
     * constructor returns "1" here and "0" from sortStyle; the first constructor overwrites both
     * with its arguments, null included.
     */
    String sortName="1";
    String sortStyle="0";
    /**
     * Set by both constructors, unlike every other field; the value is stored exactly as given,
     * empty or null included.
     */
    String pagesize;
    String p;



    String pname;
    String amname;
    String pstatus;
    String cate3;
    String timepaixu;
    String pricepaixu;
    String price1;
    String price2;
    String SaleQuantity1;
    String SaleQuantity2;
    String TotalQuantity1;
    String TotalQuantity2;
    String PostState;

    /**
     * Takes its arguments by position and all are String, so swapping two of them still compiles
     * and stores them in the wrong fields.
     */
    public CardStoreGetProduct(String keyName, String sortName, String sortStyle, String pagesize, String p) {
        this.keyName = keyName;
        this.sortName = sortName;
        this.sortStyle = sortStyle;
        this.pagesize = pagesize;
        this.p = p;
    }

    /**
     * Leaves keyName null and keeps the initial sortName and sortStyle; pagesize and p come last
     * in the parameter list, after postState.
     */
    public CardStoreGetProduct(String pname, String amname, String pstatus, String cate3, String timepaixu, String pricepaixu, String price1, String price2, String saleQuantity1, String saleQuantity2, String totalQuantity1, String totalQuantity2, String postState, String pagesize, String p) {
        this.pname = pname;
        this.amname = amname;
        this.pstatus = pstatus;
        this.cate3 = cate3;
        this.timepaixu = timepaixu;
        this.pricepaixu = pricepaixu;
        this.price1 = price1;
        this.price2 = price2;
        // The capitalized fields are assigned without this because the lowercase parameter names
        // do not shadow them; renaming a parameter to match its field would turn these lines into
        // self-assignments.
        SaleQuantity1 = saleQuantity1;
        SaleQuantity2 = saleQuantity2;
        TotalQuantity1 = totalQuantity1;
        TotalQuantity2 = totalQuantity2;
        PostState = postState;
        this.pagesize = pagesize;
        this.p = p;
    }

    public String getAmname() {
        return amname;
    }

    public String getCate3() {
        return cate3;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getP() {
        return p;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getPname() {
        return pname;
    }

    public String getPostState() {
        return PostState;
    }

    public String getPrice1() {
        return price1;
    }

    public String getPrice2() {
        return price2;
    }

    public String getPricepaixu() {
        return pricepaixu;
    }

    public String getPstatus() {
        return pstatus;
    }

    public String getSaleQuantity1() {
        return SaleQuantity1;
    }

    public String getSaleQuantity2() {
        return SaleQuantity2;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortStyle() {
        return sortStyle;
    }

    public String getTimepaixu() {
        return timepaixu;
    }

    public String getTotalQuantity1() {
        return TotalQuantity1;
    }

    public String getTotalQuantity2() {
        return TotalQuantity2;
    }

    public void setAmname(String amname) {
        this.amname = amname;
    }

    public void setCate3(String cate3) {
        this.cate3 = cate3;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPostState(String postState) {
        PostState = postState;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public void setPricepaixu(String pricepaixu) {
        this.pricepaixu = pricepaixu;
    }

    public void setPstatus(String pstatus) {
        this.pstatus = pstatus;
    }

    public void setSaleQuantity1(String saleQuantity1) {
        SaleQuantity1 = saleQuantity1;
    }

    public void setSaleQuantity2(String saleQuantity2) {
        SaleQuantity2 = saleQuantity2;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortStyle(String sortStyle) {
        this.sortStyle = sortStyle;
    }

    public void setTimepaixu(String timepaixu) {
        this.timepaixu = timepaixu;
    }

    public void setTotalQuantity1(String totalQuantity1) {
        TotalQuantity1 = totalQuantity1;
    }

    public void setTotalQuantity2(String totalQuantity2) {
        TotalQuantity2 = totalQuantity2;
    }
}
