/*
 * Holds one row of shipping or cart display data: a selected flag, product name, stock, picture
 * path, style, quantity, unit price and subtotal. The fields are package-private, so classes in
 * the same package can read or write them directly as well as through the accessors.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreShippingAdapterData implements Serializable {
    /**
     * 商品库存，商品型号,商品名称,商品图片,商品选不选,商品数量 ,商品单价 ,商品小计金额
     */
    boolean isSelected;
    String ProductName;
    String GoodsStorage;
    String PicturePath;
    String style;
    /**
     * Starts at 0, and so do both money fields, until a setter runs.
     */
    int numbercount;
    double singlemoney;
    /**
     * Not derived from numbercount and singlemoney, because each setter changes only its own
     * field. After changing the quantity or price, callers must set the subtotal again themselves:
     * for example, 3 times 12.5 gives 37.5.
     */
    double subtotalmoney;

    public CardStoreShippingAdapterData() {
    }

    public String getGoodsStorage() {
        return GoodsStorage;
    }

    public int getNumbercount() {
        return numbercount;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public String getProductName() {
        return ProductName;
    }

    public double getSinglemoney() {
        return singlemoney;
    }

    public String getStyle() {
        return style;
    }

    public double getSubtotalmoney() {
        return subtotalmoney;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setGoodsStorage(String GoodsStorage) {
        this.GoodsStorage = GoodsStorage;
    }

    public void setNumbercount(int numbercount) {
        this.numbercount = numbercount;
    }

    public void setPicturePath(String PicturePath) {
        this.PicturePath = PicturePath;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSinglemoney(double singlemoney) {
        this.singlemoney = singlemoney;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSubtotalmoney(double subtotalmoney) {
        this.subtotalmoney = subtotalmoney;
    }
}
