/*
 * Carries the parameters of a product-list query as plain strings, set all at once by the single
 * constructor and read or replaced through a getter and setter for each field. Nothing is parsed,
 * defaulted or validated, so each field holds exactly what the caller passed, null included. With
 * no no-argument constructor, an instance exists only once all thirteen values are supplied in
 * order.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreGetProductList implements Serializable {
    String number;
    String catenumber;
    String queryOrder;
    String saleOrder;
    String timepaixu;
    String pricepaixu;
    String price1;
    String price2;
    String brandid;
    String attr;
    String pid;
    String pagesize;
    String p;

    /**
     * All thirteen parameters are String, so a call with two arguments transposed, such as price1
     * and price2, still compiles and stores them in each other's fields.
     */
    public CardStoreGetProductList(String number, String catenumber, String queryOrder, String saleOrder, String timepaixu, String pricepaixu, String price1, String price2, String brandid, String attr, String pid, String pagesize, String p) {
        this.number = number;
        this.catenumber = catenumber;
        this.queryOrder = queryOrder;
        this.saleOrder = saleOrder;
        this.timepaixu = timepaixu;
        this.pricepaixu = pricepaixu;
        this.price1 = price1;
        this.price2 = price2;
        this.brandid = brandid;
        this.attr = attr;
        this.pid = pid;
        this.pagesize = pagesize;
        this.p = p;
    }

    /**
     * Getters return the stored reference directly; since String is immutable, callers cannot
     * alter this object through them, only through the setters.
     */
    public String getAttr() {
        return attr;
    }

    public String getBrandid() {
        return brandid;
    }

    public String getCatenumber() {
        return catenumber;
    }

    public String getNumber() {
        return number;
    }

    public String getP() {
        return p;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getPid() {
        return pid;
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

    public String getQueryOrder() {
        return queryOrder;
    }

    public String getSaleOrder() {
        return saleOrder;
    }

    public String getTimepaixu() {
        return timepaixu;
    }

    /**
     * Setters store their argument unchecked, so null or an empty string replaces the current
     * value.
     */
    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public void setCatenumber(String catenumber) {
        this.catenumber = catenumber;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    public void setQueryOrder(String queryOrder) {
        this.queryOrder = queryOrder;
    }

    public void setSaleOrder(String saleOrder) {
        this.saleOrder = saleOrder;
    }

    public void setTimepaixu(String timepaixu) {
        this.timepaixu = timepaixu;
    }
}
