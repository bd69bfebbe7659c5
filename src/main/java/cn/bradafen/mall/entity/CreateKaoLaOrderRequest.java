/*
 * Carries one order's data as plain text fields, plus lists of nested record types, with no logic
 * beyond reading and writing them. The outer object holds order-level amounts, flags, ids and
 * notes. Its lists hold product lines, address entries, log entries, payment entries and invoice
 * entries, each typed by a static nested class with its own accessors. Every field starts as null,
 * and nothing here parses, checks or cross-links the values, so callers must fill and keep
 * consistent whatever they need before handing the object on.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and all fields
 * begin null. Fields have no access modifier, so any class in this package can read or write them
 * directly, bypassing the accessors. No equals or hashCode is declared, so two instances with
 * identical contents still compare unequal by Object's identity rules.
 */
public class CreateKaoLaOrderRequest implements Serializable {
    /**
     * This field starts with a capital letter while its accessors are getCardId and setCardId.
     * JavaBeans-style naming derives the property name cardId from those accessors, but the field
     * name stays CardId. Anything that maps by field name rather than accessor name sees a
     * different key, so a rename must update both sides.
     */
    String CardId;
    String MallPostFeePrice;
    String Name;
    /**
     * Null until setOrderProducts is called; reading it earlier and iterating will throw a
     * NullPointerException in the caller.
     */
    List<OrderProducts_Name> OrderProducts;

    /**
     * The accessor pair is declared above the field it reads; Java resolves members regardless of
     * textual order, so moving declarations around changes nothing.
     */
    public List<CreateKaoLaOrderRequest.OrdersAddresses_Name> getOrdersAddresses() {
        return OrdersAddresses;
    }

    public void setOrdersAddresses(List<CreateKaoLaOrderRequest.OrdersAddresses_Name> ordersAddresses) {
        OrdersAddresses = ordersAddresses;
    }

    List<OrdersAddresses_Name> OrdersAddresses;
    List<OrdersLogs_Name> OrdersLogs;
    /**
     * The explicit null equals the default for a reference field, so this initializer has the same
     * effect as leaving it out.
     */
    List<OrdersPays_Name> OrdersPays=null;
    List<OrdersInvoices_Name> OrdersInvoices;
    String SourceId;
    String TaxAmount;
    String oAccountId;

    /**
     * Accessors here use a get plus lowercase-letter prefix (getoMallCouponAmount). Under
     * JavaBeans decapitalization the derived property name keeps the lowercase first letter,
     * oMallCouponAmount, which matches the field exactly.
     */
    public String getoMallCouponAmount() {
        return oMallCouponAmount;
    }

    /**
     * Money-like values are kept as text. Nothing in this class converts them, so an empty string,
     * a value with a comma, or non-numeric text is stored as-is. Callers that do arithmetic must
     * parse and handle failures themselves.
     */
    String oDiscontStoreAmount;
    String oDiscontStorePostFree;
    String oEmergentNote;
    String oId;

    public String getoNote() {
        return oNote;
    }

    public String getoTotalAmount() {
        return oTotalAmount;
    }

    public String getoRealTotalAmount() {
        return oRealTotalAmount;
    }

    /**
     * Each of the following oIs... fields is a String, not a boolean. Any text can be stored, and
     * a null means never set rather than false, so readers must decide how to treat null, empty
     * and unexpected values.
     */
    String oIp;
    String oIsCompletePay;
    String oIsEmergent;
    String oIsFinancialed;
    String oIsWarn;
    String oLijigoumai;
    String oLijigoumaiCartId;

    /**
     * Stores the amount without looking at oMallCouponId, so an amount can be present with no
     * coupon id, or the reverse.
     */
    public void setoMallCouponAmount(String oMallCouponAmount) {
        this.oMallCouponAmount = oMallCouponAmount;
    }

    public void setoMallCouponId(String oMallCouponId) {
        this.oMallCouponId = oMallCouponId;
    }

    /**
     * Declared below the accessors that use it, which is legal in Java; the field order in the
     * source has no effect on behavior.
     */
    String oMallCouponAmount;
    /**
     * Explicit null matches the default. The same pattern appears on oVouchersId and OrdersPays,
     * and none of them differs in behavior from the uninitialized fields.
     */
    String oMallCouponId=null;
    String oMerchantCouponAmount;
    String oMerchantCouponId;
    String oMoLingPrice;
    String oNote;
    String oOrdersStatusId;
    String oOrdersTypeId;
    String oParentOrderId;
    String oPaymentTypeId;
    String oPostFreePrice;
    String oProfilesAccountId;

    public String getoVouchersPrice() {
        return oVouchersPrice;
    }

    /**
     * Only assigns the text. The class never derives the real total from oTotalAmount, coupon
     * amounts, voucher price or postage, so a caller changing any of those must recompute and set
     * this value itself.
     */
    public void setoRealTotalAmount(String oRealTotalAmount) {
        this.oRealTotalAmount = oRealTotalAmount;
    }

    public void setoVouchersId(String oVouchersId) {
        this.oVouchersId = oVouchersId;
    }

    public void setoVouchersPrice(String oVouchersPrice) {
        this.oVouchersPrice = oVouchersPrice;
    }

    /**
     * Three separate text fields; no invariant ties them together here. For example, setting
     * oTotalAmount to "100" leaves oRealTotalAmount unchanged.
     */
    String oRealTotalAmount;
    String oTotalAmount;
    String oUnityUserId;

    /**
     * Returns the stored reference directly; since String is immutable, the caller cannot alter
     * this object's state through it.
     */
    public String getoProfilesAccountId() {
        return oProfilesAccountId;
    }

    /**
     * Paired with oVouchersPrice at the end of the field list; each is set independently, so a
     * price without an id, or the reverse, is accepted.
     */
    String oVouchersId=null;

    public String getCardId() {
        return CardId;
    }

    public String getoUnityUserId() {
        return oUnityUserId;
    }

    public String getSourceId() {
        return SourceId;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public String getoAccountId() {
        return oAccountId;
    }

    public String getoDiscontStoreAmount() {
        return oDiscontStoreAmount;
    }

    public String getoDiscontStorePostFree() {
        return oDiscontStorePostFree;
    }

    public String getoEmergentNote() {
        return oEmergentNote;
    }

    public String getoId() {
        return oId;
    }

    public String getoIp() {
        return oIp;
    }

    public String getoIsCompletePay() {
        return oIsCompletePay;
    }

    public String getoIsEmergent() {
        return oIsEmergent;
    }

    public String getoIsFinancialed() {
        return oIsFinancialed;
    }

    public String getoIsWarn() {
        return oIsWarn;
    }

    public String getoLijigoumai() {
        return oLijigoumai;
    }

    public String getoLijigoumaiCartId() {
        return oLijigoumaiCartId;
    }

    public String getoMerchantCouponAmount() {
        return oMerchantCouponAmount;
    }

    public String getoMallCouponId() {
        return oMallCouponId;
    }

    public String getoMerchantCouponId() {
        return oMerchantCouponId;
    }

    public String getoMoLingPrice() {
        return oMoLingPrice;
    }

    public String getoOrdersStatusId() {
        return oOrdersStatusId;
    }

    public String getoOrdersTypeId() {
        return oOrdersTypeId;
    }

    public String getoParentOrderId() {
        return oParentOrderId;
    }

    public String getoPaymentTypeId() {
        return oPaymentTypeId;
    }

    public String getoPostFreePrice() {
        return oPostFreePrice;
    }

    public String getoVouchersId() {
        return oVouchersId;
    }

    /**
     * Reads oWarnNote, which is declared further down with oVouchersPrice. It is null until
     * setoWarnNote is called, whatever oIsWarn holds.
     */
    public String getoWarnNote() {
        return oWarnNote;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setoProfilesAccountId(String oProfilesAccountId) {
        this.oProfilesAccountId = oProfilesAccountId;
    }


    /**
     * Declared after many accessors that use it; placement is cosmetic.
     */
    String oVouchersPrice;
    String oWarnNote;

    public void setoUnityUserId(String oUnityUserId) {
        this.oUnityUserId = oUnityUserId;
    }

    public String getMallPostFeePrice() {
        return MallPostFeePrice;
    }

    public void setMallPostFeePrice(String mallPostFeePrice) {
        MallPostFeePrice = mallPostFeePrice;
    }

    /**
     * Plain text with no length or emptiness check.
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Returns the same list object the field holds, not a copy. Adding or removing entries through
     * the returned list changes this request's contents.
     */
    public List<CreateKaoLaOrderRequest.OrderProducts_Name> getOrderProducts() {
        return OrderProducts;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up here,
     * and passing null resets the field to null.
     */
    public void setOrderProducts(List<CreateKaoLaOrderRequest.OrderProducts_Name> orderProducts) {
        OrderProducts = orderProducts;
    }

    /**
     * Same sharing rule as the product list: the returned list is the stored one, and null until
     * set.
     */
    public List<CreateKaoLaOrderRequest.OrdersLogs_Name> getOrdersLogs() {
        return OrdersLogs;
    }

    public void setOrdersLogs(List<CreateKaoLaOrderRequest.OrdersLogs_Name> ordersLogs) {
        OrdersLogs = ordersLogs;
    }

    /**
     * Returns null unless setOrdersPays has been called, because the field is explicitly
     * initialized to null.
     */
    public List<CreateKaoLaOrderRequest.OrdersPays_Name> getOrdersPays() {
        return OrdersPays;
    }

    public void setOrdersPays(List<CreateKaoLaOrderRequest.OrdersPays_Name> ordersPays) {
        OrdersPays = ordersPays;
    }

    /**
     * Same sharing rule as the other list accessors: no defensive copy in either direction.
     */
    public List<CreateKaoLaOrderRequest.OrdersInvoices_Name> getOrdersInvoices() {
        return OrdersInvoices;
    }

    public void setOrdersInvoices(List<CreateKaoLaOrderRequest.OrdersInvoices_Name> ordersInvoices) {
        OrdersInvoices = ordersInvoices;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public void setoAccountId(String oAccountId) {
        this.oAccountId = oAccountId;
    }

    public void setoDiscontStoreAmount(String oDiscontStoreAmount) {
        this.oDiscontStoreAmount = oDiscontStoreAmount;
    }

    public void setoDiscontStorePostFree(String oDiscontStorePostFree) {
        this.oDiscontStorePostFree = oDiscontStorePostFree;
    }

    public void setoEmergentNote(String oEmergentNote) {
        this.oEmergentNote = oEmergentNote;
    }

    /**
     * The order id is a free-form string; nothing propagates it into logOrderId, aOrdersId or
     * invOrdersId of the nested entries.
     */
    public void setoId(String oId) {
        this.oId = oId;
    }

    public void setoIp(String oIp) {
        this.oIp = oIp;
    }

    public void setoIsCompletePay(String oIsCompletePay) {
        this.oIsCompletePay = oIsCompletePay;
    }

    public void setoIsEmergent(String oIsEmergent) {
        this.oIsEmergent = oIsEmergent;
    }

    public void setoIsFinancialed(String oIsFinancialed) {
        this.oIsFinancialed = oIsFinancialed;
    }

    public void setoIsWarn(String oIsWarn) {
        this.oIsWarn = oIsWarn;
    }

    public void setoLijigoumai(String oLijigoumai) {
        this.oLijigoumai = oLijigoumai;
    }

    public void setoLijigoumaiCartId(String oLijigoumaiCartId) {
        this.oLijigoumaiCartId = oLijigoumaiCartId;
    }

    public void setoMerchantCouponAmount(String oMerchantCouponAmount) {
        this.oMerchantCouponAmount = oMerchantCouponAmount;
    }

    public void setoMerchantCouponId(String oMerchantCouponId) {
        this.oMerchantCouponId = oMerchantCouponId;
    }

    public void setoMoLingPrice(String oMoLingPrice) {
        this.oMoLingPrice = oMoLingPrice;
    }

    /**
     * Stores the note text verbatim; no trimming or length limit is applied.
     */
    public void setoNote(String oNote) {
        this.oNote = oNote;
    }

    public void setoOrdersStatusId(String oOrdersStatusId) {
        this.oOrdersStatusId = oOrdersStatusId;
    }

    public void setoOrdersTypeId(String oOrdersTypeId) {
        this.oOrdersTypeId = oOrdersTypeId;
    }

    public void setoParentOrderId(String oParentOrderId) {
        this.oParentOrderId = oParentOrderId;
    }

    public void setoPaymentTypeId(String oPaymentTypeId) {
        this.oPaymentTypeId = oPaymentTypeId;
    }

    public void setoPostFreePrice(String oPostFreePrice) {
        this.oPostFreePrice = oPostFreePrice;
    }

    /**
     * Changing the total here does not touch oRealTotalAmount or any product line, so the two can
     * drift apart unless the caller updates both.
     */
    public void setoTotalAmount(String oTotalAmount) {
        this.oTotalAmount = oTotalAmount;
    }

    public void setoWarnNote(String oWarnNote) {
        this.oWarnNote = oWarnNote;
    }



    /**
     * Static nested class, so instances hold no reference to an enclosing request. They can be
     * created alone with new CreateKaoLaOrderRequest.OrderProducts_Name() and reused across
     * requests. It has the same implicit no-argument constructor and null-by-default fields as the
     * outer class.
     */
    public static class OrderProducts_Name {
        /**
         * GoodsId, GoodsSku and GoodsTaxRate start with capitals while the other fields here start
         * with p. The JavaBeans property names derived from their accessors (goodsId, goodsSku,
         * goodsTaxRate) therefore differ from the field names, unlike the p-prefixed fields.
         */
        String GoodsId;
        String GoodsSku;
        String GoodsTaxRate;
        String pCollection;
        String pCollectionId;
        String pCouponAmount;
        String pDiscontStoreAmount;
        String pHigh;
        String pId;
        String pIsComment;
        String pIsDelete;
        String pIsRejection;
        String pIsShipped;
        String pLong;
        String pPicturePath;
        /**
         * Several price fields sit side by side (pPrice, pSalePrice, pSaleRealPrice,
         * pShippingPrice, pCouponAmount). The class never derives one from another, so each must
         * be set explicitly.
         */
        String pPrice;
        String pProductId;
        String pProductImgUrl;
        String pProductName;
        String pPromotionId;
        /**
         * Quantity is text, and no line total is computed from it. For example, pQuantity "2" with
         * pSalePrice "10" does not produce a 20 anywhere in this class.
         */
        String pQuantity;
        String pSalePrice;
        String pSaleRealPrice;
        String pShippingPrice;
        String pShippingTemplateId;
        String pWidth;

        /**
         * Each accessor in this nested class returns or assigns its field directly, with no
         * conversion or null check.
         */
        public String getGoodsId() {
            return GoodsId;
        }

        public String getGoodsSku() {
            return GoodsSku;
        }

        public String getGoodsTaxRate() {
            return GoodsTaxRate;
        }

        public String getpCollection() {
            return pCollection;
        }

        public String getpCollectionId() {
            return pCollectionId;
        }

        public String getpCouponAmount() {
            return pCouponAmount;
        }

        public String getpDiscontStoreAmount() {
            return pDiscontStoreAmount;
        }

        public String getpHigh() {
            return pHigh;
        }

        public String getpId() {
            return pId;
        }

        public String getpIsComment() {
            return pIsComment;
        }

        public String getpIsDelete() {
            return pIsDelete;
        }

        public String getpIsRejection() {
            return pIsRejection;
        }

        public String getpIsShipped() {
            return pIsShipped;
        }

        public String getpLong() {
            return pLong;
        }

        public String getpPicturePath() {
            return pPicturePath;
        }

        public String getpPrice() {
            return pPrice;
        }

        public String getpProductId() {
            return pProductId;
        }

        public String getpProductImgUrl() {
            return pProductImgUrl;
        }

        public String getpProductName() {
            return pProductName;
        }

        public String getpPromotionId() {
            return pPromotionId;
        }

        public String getpQuantity() {
            return pQuantity;
        }

        public String getpSalePrice() {
            return pSalePrice;
        }

        public String getpSaleRealPrice() {
            return pSaleRealPrice;
        }

        public String getpShippingPrice() {
            return pShippingPrice;
        }

        public String getpShippingTemplateId() {
            return pShippingTemplateId;
        }

        public String getpWidth() {
            return pWidth;
        }

        public void setGoodsId(String goodsId) {
            GoodsId = goodsId;
        }

        public void setGoodsSku(String goodsSku) {
            GoodsSku = goodsSku;
        }

        public void setGoodsTaxRate(String goodsTaxRate) {
            GoodsTaxRate = goodsTaxRate;
        }

        /**
         * The p-prefixed accessors follow the same get/set plus lowercase-letter pattern as the
         * outer class, so their derived property names match the field names.
         */
        public void setpCollection(String pCollection) {
            this.pCollection = pCollection;
        }

        public void setpCollectionId(String pCollectionId) {
            this.pCollectionId = pCollectionId;
        }

        public void setpCouponAmount(String pCouponAmount) {
            this.pCouponAmount = pCouponAmount;
        }

        public void setpDiscontStoreAmount(String pDiscontStoreAmount) {
            this.pDiscontStoreAmount = pDiscontStoreAmount;
        }

        public void setpHigh(String pHigh) {
            this.pHigh = pHigh;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        public void setpIsComment(String pIsComment) {
            this.pIsComment = pIsComment;
        }

        public void setpIsDelete(String pIsDelete) {
            this.pIsDelete = pIsDelete;
        }

        public void setpIsRejection(String pIsRejection) {
            this.pIsRejection = pIsRejection;
        }

        public void setpIsShipped(String pIsShipped) {
            this.pIsShipped = pIsShipped;
        }

        public void setpLong(String pLong) {
            this.pLong = pLong;
        }

        public void setpPicturePath(String pPicturePath) {
            this.pPicturePath = pPicturePath;
        }

        public void setpPrice(String pPrice) {
            this.pPrice = pPrice;
        }

        public void setpProductId(String pProductId) {
            this.pProductId = pProductId;
        }

        public void setpProductImgUrl(String pProductImgUrl) {
            this.pProductImgUrl = pProductImgUrl;
        }

        public void setpProductName(String pProductName) {
            this.pProductName = pProductName;
        }

        public void setpPromotionId(String pPromotionId) {
            this.pPromotionId = pPromotionId;
        }

        /**
         * Accepts any text, including an empty string or a negative number written as text.
         */
        public void setpQuantity(String pQuantity) {
            this.pQuantity = pQuantity;
        }

        public void setpSalePrice(String pSalePrice) {
            this.pSalePrice = pSalePrice;
        }

        public void setpSaleRealPrice(String pSaleRealPrice) {
            this.pSaleRealPrice = pSaleRealPrice;
        }

        public void setpShippingPrice(String pShippingPrice) {
            this.pShippingPrice = pShippingPrice;
        }

        public void setpShippingTemplateId(String pShippingTemplateId) {
            this.pShippingTemplateId = pShippingTemplateId;
        }

        public void setpWidth(String pWidth) {
            this.pWidth = pWidth;
        }
    }
    public static class JinriOrders{}
    /**
     * One entry of the order's log list, holding only text fields with direct accessors.
     */
    public static class OrdersLogs_Name{
        String logEditor;
        String logEmployessId;
        String logEmployessRolesId;
        String logId;
        String logNote;
        /**
         * logOrderId is not filled from the enclosing request; a caller building log entries must
         * copy the order id in itself if it needs one.
         */
        String logOrderId;

        public String getLogEditor() {
            return logEditor;
        }

        public String getLogEmployessId() {
            return logEmployessId;
        }

        public String getLogEmployessRolesId() {
            return logEmployessRolesId;
        }

        public String getLogId() {
            return logId;
        }

        public String getLogNote() {
            return logNote;
        }

        public String getLogOrderId() {
            return logOrderId;
        }

        /**
         * Assigns the field directly; calling it again overwrites the previous value.
         */
        public void setLogEditor(String logEditor) {
            this.logEditor = logEditor;
        }

        public void setLogEmployessId(String logEmployessId) {
            this.logEmployessId = logEmployessId;
        }

        public void setLogEmployessRolesId(String logEmployessRolesId) {
            this.logEmployessRolesId = logEmployessRolesId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public void setLogNote(String logNote) {
            this.logNote = logNote;
        }

        public void setLogOrderId(String logOrderId) {
            this.logOrderId = logOrderId;
        }
    }
    public static class OrdersPays_Name{}
    /**
     * One entry of the order's address list. Each region is stored twice, as an id field and a
     * name field (for example aCityId and aCityName). They are independent strings, so nothing
     * keeps an id matched to its name.
     */
    public static class OrdersAddresses_Name{
        String aAddress;
        String aAddressId;
        String aCityId;
        String aCityName;
        String aConstruction;
        String aCountyId;
        String aCountyName;
        String aId;
        /**
         * aMobilePhone and aPhone are separate text fields with no format check; either may be
         * null or empty.
         */
        String aMobilePhone;
        /**
         * Like logOrderId, this is not linked to the outer oId automatically.
         */
        String aOrdersId;
        String aPhone;
        String aProvinceId;
        String aProvinceName;
        String aRealName;

        /**
         * Accessors use the get plus lowercase-letter form (getaAddress), so derived property
         * names match the a-prefixed field names.
         */
        public String getaAddress() {
            return aAddress;
        }

        public String getaAddressId() {
            return aAddressId;
        }

        public String getaCityId() {
            return aCityId;
        }

        public String getaCityName() {
            return aCityName;
        }

        public String getaConstruction() {
            return aConstruction;
        }

        public String getaCountyId() {
            return aCountyId;
        }

        public String getaCountyName() {
            return aCountyName;
        }

        public String getaId() {
            return aId;
        }

        public String getaMobilePhone() {
            return aMobilePhone;
        }

        public String getaOrdersId() {
            return aOrdersId;
        }

        public String getaPhone() {
            return aPhone;
        }

        public String getaProvinceId() {
            return aProvinceId;
        }

        public String getaProvinceName() {
            return aProvinceName;
        }

        public String getaRealName() {
            return aRealName;
        }

        /**
         * Stores the text as given; no trimming or normalization is applied to address parts.
         */
        public void setaAddress(String aAddress) {
            this.aAddress = aAddress;
        }

        public void setaAddressId(String aAddressId) {
            this.aAddressId = aAddressId;
        }

        public void setaCityId(String aCityId) {
            this.aCityId = aCityId;
        }

        public void setaCityName(String aCityName) {
            this.aCityName = aCityName;
        }

        public void setaConstruction(String aConstruction) {
            this.aConstruction = aConstruction;
        }

        public void setaCountyId(String aCountyId) {
            this.aCountyId = aCountyId;
        }

        public void setaCountyName(String aCountyName) {
            this.aCountyName = aCountyName;
        }

        public void setaId(String aId) {
            this.aId = aId;
        }

        public void setaMobilePhone(String aMobilePhone) {
            this.aMobilePhone = aMobilePhone;
        }

        public void setaOrdersId(String aOrdersId) {
            this.aOrdersId = aOrdersId;
        }

        public void setaPhone(String aPhone) {
            this.aPhone = aPhone;
        }

        public void setaProvinceId(String aProvinceId) {
            this.aProvinceId = aProvinceId;
        }

        public void setaProvinceName(String aProvinceName) {
            this.aProvinceName = aProvinceName;
        }

        public void setaRealName(String aRealName) {
            this.aRealName = aRealName;
        }
    }
    /**
     * One entry of the order's invoice list. Its flags (invIsCompany, invIsInvoice, invIsOpened)
     * are strings like the outer flags, so null, empty and unexpected text must be handled by
     * readers.
     */
    public static class OrdersInvoices_Name{
        String invAccountInvoiceId;
        String invContext;
        String invId;
        String invIsCompany;
        String invIsInvoice;

        /**
         * Several accessors here read fields declared after them at the end of the class body,
         * which Java permits.
         */
        public String getInvAccountInvoiceId() {
            return invAccountInvoiceId;
        }

        public String getInvContext() {
            return invContext;
        }

        public String getInvId() {
            return invId;
        }

        public String getInvIsCompany() {
            return invIsCompany;
        }

        public String getInvIsInvoice() {
            return invIsInvoice;
        }

        public String getInvIsOpened() {
            return invIsOpened;
        }

        public String getInvOpenedEmpoyessId() {
            return invOpenedEmpoyessId;
        }

        public String getInvOpenedEmpoyessRolesId() {
            return invOpenedEmpoyessRolesId;
        }

        public String getInvOrdersId() {
            return invOrdersId;
        }

        public String getInvTitle() {
            return invTitle;
        }

        public void setInvAccountInvoiceId(String invAccountInvoiceId) {
            this.invAccountInvoiceId = invAccountInvoiceId;
        }

        public void setInvContext(String invContext) {
            this.invContext = invContext;
        }

        public void setInvId(String invId) {
            this.invId = invId;
        }

        public void setInvIsCompany(String invIsCompany) {
            this.invIsCompany = invIsCompany;
        }

        public void setInvIsInvoice(String invIsInvoice) {
            this.invIsInvoice = invIsInvoice;
        }

        public void setInvIsOpened(String invIsOpened) {
            this.invIsOpened = invIsOpened;
        }

        public void setInvOpenedEmpoyessId(String invOpenedEmpoyessId) {
            this.invOpenedEmpoyessId = invOpenedEmpoyessId;
        }

        public void setInvOpenedEmpoyessRolesId(String invOpenedEmpoyessRolesId) {
            this.invOpenedEmpoyessRolesId = invOpenedEmpoyessRolesId;
        }

        public void setInvOrdersId(String invOrdersId) {
            this.invOrdersId = invOrdersId;
        }

        public void setInvTitle(String invTitle) {
            this.invTitle = invTitle;
        }

        /**
         * These five fields come after the methods that use them; reordering them has no effect.
         */
        String invIsOpened;
        String invOpenedEmpoyessId;
        String invOpenedEmpoyessRolesId;
        /**
         * Not populated from the outer request; the caller supplies it if invoices must point back
         * to the order.
         */
        String invOrdersId;
        String invTitle;

    }
    public static class Financials_Name{}
    public static class OrdersReturns{}
    public static class OrdersAutoCompleteds_Name{}
    public static class OrdersNotifys_Name{}
    public static class OrdersLogistics_Name{}
}
