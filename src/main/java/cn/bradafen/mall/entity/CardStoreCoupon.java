/*
 * Models a user's coupon as a three-level object graph: the coupon, the CouponClassifyEntity
 * describing its amount, dates and scope, and the ViewAccountMemberEntity that classification
 * points to. Each level keeps its child's id as a plain number beside the nested object, such as
 * CouponClassifyId next to CouponClassify and ViewAccountMemberId next to ViewAccountMember.
 * Nothing keeps each pair in step, so setting one does not update the other. All three classes are
 * plain holders whose getters return and setters overwrite one field, and all implement
 * Serializable so the graph can be serialized together. Fields typed Object or List<?> get no
 * compile-time check on what they hold.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.List;

public class CardStoreCoupon implements Serializable {

    /**
     * May be null even when CouponClassifyId is set, since the two are stored and set
     * independently.
     */
    private CouponClassifyEntity CouponClassify;
    private int CouponClassifyId;
    private String CouponCode;
    private String CreateTime;
    /**
     * Id, OrderId and Status are primitive ints, so a missing value reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int Id;
    /**
     * Typed Object, so callers must check and cast whatever was stored; OrderId holds the related
     * id separately.
     */
    private Object Order;
    private int OrderId;
    private int Status;
    private String UpdateTime;
    /**
     * UserId is a long while the other ids here are ints, so it can hold values above
     * 2,147,483,647.
     */
    private long UserId;

    public CouponClassifyEntity getCouponClassify() {
        return CouponClassify;
    }

    public int getCouponClassifyId() {
        return CouponClassifyId;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getId() {
        return Id;
    }

    public Object getOrder() {
        return Order;
    }

    public int getOrderId() {
        return OrderId;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public long getUserId() {
        return UserId;
    }

    public void setCouponClassify(CouponClassifyEntity CouponClassify) {
        this.CouponClassify = CouponClassify;
    }

    public void setCouponClassifyId(int CouponClassifyId) {
        this.CouponClassifyId = CouponClassifyId;
    }

    public void setCouponCode(String CouponCode) {
        this.CouponCode = CouponCode;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setOrder(Object Order) {
        this.Order = Order;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }

    /**
     * Static nested class, so it can be created without an enclosing CardStoreCoupon.
     */
    public static class CouponClassifyEntity implements Serializable {

        /**
         * Amount is a double, so a value such as 0.1 is held as the nearest binary fraction and
         * exact comparisons need rounding first.
         */
        private double Amount;
        /**
         * Being a boolean, its getter is named isCanBePresented, and it reads false until set.
         */
        private boolean CanBePresented;
        private String CouponClassifyCode;
        private String CouponClassifyName;
        /**
         * The discount and scope rules are kept as raw JSON text; this class does not parse them,
         * so readers must decode the strings themselves.
         */
        private String CouponDiscountJson;
        private String CouponScopeJson;
        /**
         * CouponScopeType and CouponStyle are bare int codes with no named constants in this
         * class, and an unset value reads as 0.
         */
        private int CouponScopeType;
        private int CouponStyle;
        /**
         * Dates are Strings, so ordering or comparing them depends on the text format supplied.
         */
        private String EndDate;
        private String EndDateEstimate;
        private int Id;
        private String IssueTypes;
        private int LimitCount;
        private int ObtainFlag;
        private String StartDate;
        /**
         * Unlike the int Status on the outer coupon, this one is an Object, so it can be null or
         * any type and must be checked before use.
         */
        private Object Status;
        private int TopicCateId;
        private int TopicId;
        private int TotalQuantity;
        /**
         * ViewAccountMemberId below carries this member's id as a long, independently of this
         * object.
         */
        private ViewAccountMemberEntity ViewAccountMember;
        private long ViewAccountMemberId;
        /**
         * Elements of a List<?> come out as Object and need casting; the getter returns this same
         * list, so changes made through it show up here.
         */
        private List<?> Coupons;

        public double getAmount() {
            return Amount;
        }

        public String getCouponClassifyCode() {
            return CouponClassifyCode;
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

        public int getCouponScopeType() {
            return CouponScopeType;
        }

        public int getCouponStyle() {
            return CouponStyle;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getEndDateEstimate() {
            return EndDateEstimate;
        }

        public int getId() {
            return Id;
        }

        public String getIssueTypes() {
            return IssueTypes;
        }

        public int getLimitCount() {
            return LimitCount;
        }

        public int getObtainFlag() {
            return ObtainFlag;
        }

        public String getStartDate() {
            return StartDate;
        }

        public Object getStatus() {
            return Status;
        }

        public int getTopicCateId() {
            return TopicCateId;
        }

        public int getTopicId() {
            return TopicId;
        }

        public int getTotalQuantity() {
            return TotalQuantity;
        }

        public ViewAccountMemberEntity getViewAccountMember() {
            return ViewAccountMember;
        }

        public long getViewAccountMemberId() {
            return ViewAccountMemberId;
        }

        public List<?> getCoupons() {
            return Coupons;
        }

        public boolean isCanBePresented() {
            return CanBePresented;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public void setCanBePresented(boolean CanBePresented) {
            this.CanBePresented = CanBePresented;
        }

        public void setCouponClassifyCode(String CouponClassifyCode) {
            this.CouponClassifyCode = CouponClassifyCode;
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

        public void setCouponScopeType(int CouponScopeType) {
            this.CouponScopeType = CouponScopeType;
        }

        public void setCouponStyle(int CouponStyle) {
            this.CouponStyle = CouponStyle;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public void setEndDateEstimate(String EndDateEstimate) {
            this.EndDateEstimate = EndDateEstimate;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIssueTypes(String IssueTypes) {
            this.IssueTypes = IssueTypes;
        }

        public void setLimitCount(int LimitCount) {
            this.LimitCount = LimitCount;
        }

        public void setObtainFlag(int ObtainFlag) {
            this.ObtainFlag = ObtainFlag;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public void setTopicCateId(int TopicCateId) {
            this.TopicCateId = TopicCateId;
        }

        public void setTopicId(int TopicId) {
            this.TopicId = TopicId;
        }

        public void setTotalQuantity(int TotalQuantity) {
            this.TotalQuantity = TotalQuantity;
        }

        public void setViewAccountMember(ViewAccountMemberEntity ViewAccountMember) {
            this.ViewAccountMember = ViewAccountMember;
        }

        public void setViewAccountMemberId(long ViewAccountMemberId) {
            this.ViewAccountMemberId = ViewAccountMemberId;
        }

        public void setCoupons(List<?> Coupons) {
            this.Coupons = Coupons;
        }

        /**
         * Third level of the graph, also static, so it needs no enclosing CouponClassifyEntity
         * instance.
         */
        public static class ViewAccountMemberEntity implements Serializable {

            private int AccountId;
            /**
             * Id is a long while AccountId is an int.
             */
            private long Id;
            private String Name;
            private boolean IsDelete;
            /**
             * Typed List<?>, so nothing ties its elements to CouponClassifyEntity at compile time.
             */
            private List<?> CouponClassifies;

            public int getAccountId() {
                return AccountId;
            }

            public List<?> getCouponClassifies() {
                return CouponClassifies;
            }

            public long getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            /**
             * The getter name follows the is-plus-field pattern, giving isIsDelete; the field
             * reads false until set.
             */
            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setAccountId(int AccountId) {
                this.AccountId = AccountId;
            }

            public void setCouponClassifies(List<?> CouponClassifies) {
                this.CouponClassifies = CouponClassifies;
            }

            public void setId(long Id) {
                this.Id = Id;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
