/*
 * Models an order-split result as three nested levels: order-wide amounts and ids, a list of
 * packages, and within each package a list of goods lines. Every amount, price, quantity and rate
 * is kept as a String, so any arithmetic needs parsing by the caller. Both list fields start as
 * empty ArrayLists, and their getters and setters hand over the list reference itself. Field names
 * begin with a capital letter while the JavaBeans property names from the getters and setters
 * begin in lower case, so tools that read fields and tools that read properties see different
 * names.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder: no method here computes, checks or links one value to another.
 */
public class SplitKaoLaorderResponse implements Serializable {
    /**
     * Order-level figure; each Packages_Name also carries its own LogisticsAmount, and nothing
     * here ties the two together.
     */
    private String LogisticsAmount;
    private String LogisticsTaxAmount;
    private String MallAccountId;
    private String MallUserId;
    /**
     * OrderAmount and OrderPayAmount are stored separately; nothing here works out one from the
     * other.
     */
    private String OrderAmount;
    private String OrderPayAmount;
    /**
     * The Total fields are stored as given; no code checks that they equal the sums of the
     * matching per-package values.
     */
    private String TotalLogisticsAmount;
    private String TotalLogisticsTaxAmount;
    private String TotalTaxAmount;
    /**
     * Starts as an empty list, so getPackages returns a non-null list unless setPackages was
     * passed null.
     */
    private List<Packages_Name> Packages = new ArrayList();

    /**
     * One goods line inside a package, mixing mall-side fields (the Mall prefix) with GoodsId and
     * SkuId; it has no constructor, so every field starts null until set.
     */
    public static class Goods_Name implements Serializable {
        /**
         * BuyAmount and MallQuantity are both strings and are not kept in step with each other by
         * this class.
         */
        private String BuyAmount;
        private String GoodsId;
        private String ImageUrl;
        private String MallCollection;
        private String MallCollectionId;
        private String MallPrice;
        private String MallProductId;
        private String MallProductLink;
        private String MallProductName;
        private String MallQuantity;
        private String MallSaleRealPrice;
        private String MallShippingPrice;
        private String MallShoppingCartId;
        private String SkuId;
        /**
         * Held as text, so a rate must be parsed before it can be applied to a price.
         */
        private String TaxRate;

        public String getBuyAmount() {
            return this.BuyAmount;
        }

        public String getGoodsId() {
            return this.GoodsId;
        }

        public String getImageUrl() {
            return this.ImageUrl;
        }

        public String getMallCollection() {
            return this.MallCollection;
        }

        public String getMallCollectionId() {
            return this.MallCollectionId;
        }

        public String getMallPrice() {
            return this.MallPrice;
        }

        public String getMallProductId() {
            return this.MallProductId;
        }

        public String getMallProductLink() {
            return this.MallProductLink;
        }

        public String getMallProductName() {
            return this.MallProductName;
        }

        public String getMallQuantity() {
            return this.MallQuantity;
        }

        public String getMallSaleRealPrice() {
            return this.MallSaleRealPrice;
        }

        public String getMallShippingPrice() {
            return this.MallShippingPrice;
        }

        public String getMallShoppingCartId() {
            return this.MallShoppingCartId;
        }

        public String getSkuId() {
            return this.SkuId;
        }

        public String getTaxRate() {
            return this.TaxRate;
        }

        public void setBuyAmount(String buyAmount) {
            this.BuyAmount = buyAmount;
        }

        public void setGoodsId(String goodsId) {
            this.GoodsId = goodsId;
        }

        public void setImageUrl(String imageUrl) {
            this.ImageUrl = imageUrl;
        }

        public void setMallCollection(String mallCollection) {
            this.MallCollection = mallCollection;
        }

        public void setMallCollectionId(String mallCollectionId) {
            this.MallCollectionId = mallCollectionId;
        }

        public void setMallPrice(String mallPrice) {
            this.MallPrice = mallPrice;
        }

        public void setMallProductId(String mallProductId) {
            this.MallProductId = mallProductId;
        }

        public void setMallProductLink(String mallProductLink) {
            this.MallProductLink = mallProductLink;
        }

        public void setMallProductName(String mallProductName) {
            this.MallProductName = mallProductName;
        }

        public void setMallQuantity(String mallQuantity) {
            this.MallQuantity = mallQuantity;
        }

        public void setMallSaleRealPrice(String mallSaleRealPrice) {
            this.MallSaleRealPrice = mallSaleRealPrice;
        }

        public void setMallShippingPrice(String mallShippingPrice) {
            this.MallShippingPrice = mallShippingPrice;
        }

        public void setMallShoppingCartId(String mallShoppingCartId) {
            this.MallShoppingCartId = mallShoppingCartId;
        }

        public void setSkuId(String skuId) {
            this.SkuId = skuId;
        }

        public void setTaxRate(String taxRate) {
            this.TaxRate = taxRate;
        }
    }

    /**
     * One package of the split order, with its own money fields and the goods lines it contains.
     */
    public static class Packages_Name implements Serializable {
        private String GoodsSource;
        private String LogisticsAmount;
        private String MallPostFeePrice;
        private String PayAmount;
        private String SumPostFeePrice;
        private String TaxAmount;
        /**
         * Starts empty so a freshly built package reports no goods rather than null.
         */
        private List<Goods_Name> Goods = new ArrayList();

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * package.
         */
        public List<Goods_Name> getGoods() {
            return this.Goods;
        }

        public String getGoodsSource() {
            return this.GoodsSource;
        }

        public String getLogisticsAmount() {
            return this.LogisticsAmount;
        }

        public String getMallPostFeePrice() {
            return this.MallPostFeePrice;
        }

        public String getPayAmount() {
            return this.PayAmount;
        }

        public String getSumPostFeePrice() {
            return this.SumPostFeePrice;
        }

        public String getTaxAmount() {
            return this.TaxAmount;
        }

        /**
         * Stores the given list reference rather than a copy; later changes the caller makes to
         * that list show up here, and null is accepted.
         */
        public void setGoods(List<Goods_Name> goods) {
            this.Goods = goods;
        }

        public void setGoodsSource(String goodsSource) {
            this.GoodsSource = goodsSource;
        }

        public void setLogisticsAmount(String logisticsAmount) {
            this.LogisticsAmount = logisticsAmount;
        }

        public void setMallPostFeePrice(String mallPostFeePrice) {
            this.MallPostFeePrice = mallPostFeePrice;
        }

        public void setPayAmount(String payAmount) {
            this.PayAmount = payAmount;
        }

        public void setSumPostFeePrice(String sumPostFeePrice) {
            this.SumPostFeePrice = sumPostFeePrice;
        }

        public void setTaxAmount(String taxAmount) {
            this.TaxAmount = taxAmount;
        }
    }

    public String getLogisticsAmount() {
        return this.LogisticsAmount;
    }

    public String getLogisticsTaxAmount() {
        return this.LogisticsTaxAmount;
    }

    public String getMallAccountId() {
        return this.MallAccountId;
    }

    public String getMallUserId() {
        return this.MallUserId;
    }

    public String getOrderAmount() {
        return this.OrderAmount;
    }

    public String getOrderPayAmount() {
        return this.OrderPayAmount;
    }

    /**
     * Returns the live list, so a caller can build the response by adding Packages_Name objects to
     * it directly.
     */
    public List<Packages_Name> getPackages() {
        return this.Packages;
    }

    public String getTotalLogisticsAmount() {
        return this.TotalLogisticsAmount;
    }

    public String getTotalLogisticsTaxAmount() {
        return this.TotalLogisticsTaxAmount;
    }

    public String getTotalTaxAmount() {
        return this.TotalTaxAmount;
    }

    public void setLogisticsAmount(String logisticsAmount) {
        this.LogisticsAmount = logisticsAmount;
    }

    public void setLogisticsTaxAmount(String logisticsTaxAmount) {
        this.LogisticsTaxAmount = logisticsTaxAmount;
    }

    public void setMallAccountId(String mallAccountId) {
        this.MallAccountId = mallAccountId;
    }

    public void setMallUserId(String mallUserId) {
        this.MallUserId = mallUserId;
    }

    public void setOrderAmount(String orderAmount) {
        this.OrderAmount = orderAmount;
    }

    public void setOrderPayAmount(String orderPayAmount) {
        this.OrderPayAmount = orderPayAmount;
    }

    /**
     * Replaces the whole list by reference; passing null makes getPackages return null afterwards.
     */
    public void setPackages(List<Packages_Name> packages) {
        this.Packages = packages;
    }

    public void setTotalLogisticsAmount(String totalLogisticsAmount) {
        this.TotalLogisticsAmount = totalLogisticsAmount;
    }

    public void setTotalLogisticsTaxAmount(String totalLogisticsTaxAmount) {
        this.TotalLogisticsTaxAmount = totalLogisticsTaxAmount;
    }

    public void setTotalTaxAmount(String totalTaxAmount) {
        this.TotalTaxAmount = totalTaxAmount;
    }
}
