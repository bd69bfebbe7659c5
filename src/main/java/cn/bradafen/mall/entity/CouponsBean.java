/*
 * Describes one coupon in a list: the constructor sets the seven values that come with it, while
 * the label and the checked flag are set later by the order screen. Several getters are aliases
 * over the same data, so getCouponsId always agrees with getId and getCouponsMianJia with
 * getAmount. Amount and MinSpend are text, so any comparison with an order total must parse them
 * first.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CouponsBean implements Serializable{

    private String CouponClassifyName;
    private String Amount;
    private String Id;
    private String ViewAccountMemberId;
    private boolean IsAvailable;
    private String CouponDiscountJson;
    private String CouponScopeJson;
    /**
     * The coupon's own code, the spend it needs (yuan, as text), the label shown for it on the
     * order screen and whether it is the chosen one there.
     */
    private String CouponCode;
    /**
     * Starts as "0", and getCouponsXiaofei returns it as it is.
     */
    private String MinSpend = "0";
    private String couponsLabel;
    private boolean checked;

    /**
     * Leaves couponsLabel null, checked false and MinSpend at "0". None of the arguments is
     * checked, so a null amount is stored as null.
     */
    public CouponsBean(String couponClassifyName, String amount, String id, String viewAccountMemberId, boolean isAvailable, String couponDiscountJson, String couponScopeJson) {
        CouponClassifyName = couponClassifyName;
        Amount = amount;
        Id = id;
        ViewAccountMemberId = viewAccountMemberId;
        IsAvailable = isAvailable;
        CouponDiscountJson = couponDiscountJson;
        CouponScopeJson = couponScopeJson;
    }

    public String getAmount() {
        return Amount;
    }

    public String getCouponClassifyName() {
        return CouponClassifyName;
    }

    public String getCouponDiscountJson() {
        return CouponDiscountJson;
    }

    public String getCouponScopeJson() {
        return CouponScopeJson;
    }

    public String getId() {
        return Id;
    }

    public String getViewAccountMemberId() {
        return ViewAccountMemberId;
    }

    /**
     * Bean-style name built from the field IsAvailable, which is why Is appears twice.
     */
    public boolean isIsAvailable() {
        return IsAvailable;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public void setCouponClassifyName(String CouponClassifyName) {
        this.CouponClassifyName = CouponClassifyName;
    }

    public void setCouponDiscountJson(String CouponDiscountJson) {
        this.CouponDiscountJson = CouponDiscountJson;
    }

    public void setCouponScopeJson(String CouponScopeJson) {
        this.CouponScopeJson = CouponScopeJson;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIsAvailable(boolean IsAvailable) {
        this.IsAvailable = IsAvailable;
    }

    public void setViewAccountMemberId(String ViewAccountMemberId) {
        this.ViewAccountMemberId = ViewAccountMemberId;
    }

    /** Same as getId. */
    public String getCouponsId() {
        return Id;
    }

    /**
     * Turns a null code into "", so callers can show or compare it without a null check.
     */
    public String getCouponsCode() {
        return CouponCode == null ? "" : CouponCode;
    }

    /** The face value, same as getAmount. */
    public String getCouponsMianJia() {
        return Amount;
    }

    public String getCouponsXiaofei() {
        return MinSpend;
    }

    public String getCouponsLabel() {
        return couponsLabel;
    }

    public void setCouponsLabel(String couponsLabel) {
        this.couponsLabel = couponsLabel;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets only this coupon's flag; keeping just one coupon checked in a list is up to the caller.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
