/*
 * Describes a coupon topic together with its categories. The outer object holds the topic's id,
 * name, keyword, status and times, and CouponTopicCategorys holds one CouponTopicCategorysEntity
 * per category in list order. Each category repeats its owning topic as the int TopicId, which
 * nothing here checks against the outer Id. All members are plain getters and setters with no
 * validation.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.LinkedList;

public class CardStoreCouponTopicThemeResponce implements Serializable {

    private String AddTime;
    private int Id;
    private String KeyWord;
    private String Name;
    /**
     * Status is an int, so an unset value reads as 0.
     */
    private int Status;
    private String UpdateTime;

    /**
     * Declared as LinkedList rather than List, so callers of the setter must supply that exact
     * type; the getter returns the stored list itself, so changes made through it affect this
     * object.
     */
    private LinkedList<CouponTopicCategorysEntity> CouponTopicCategorys;

    public String getAddTime() {
        return AddTime;
    }

    public LinkedList<CouponTopicCategorysEntity> getCouponTopicCategorys() {
        return CouponTopicCategorys;
    }

    public int getId() {
        return Id;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public String getName() {
        return Name;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public void setCouponTopicCategorys(LinkedList<CouponTopicCategorysEntity> CouponTopicCategorys) {
        this.CouponTopicCategorys = CouponTopicCategorys;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    /**
     * Static nested class, so each category can be created without a theme instance.
     */
    public static class CouponTopicCategorysEntity {

        private String AddTime;
        private int Id;
        /**
         * IsClosed and IsDeleted are int flags rather than booleans, so an unset value reads as 0
         * and any other number is accepted.
         */
        private int IsClosed;
        private int IsDeleted;
        private String Name;
        private int TopicId;
        private String UpdateTime;

        public String getAddTime() {
            return AddTime;
        }

        public int getId() {
            return Id;
        }

        public int getIsClosed() {
            return IsClosed;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public String getName() {
            return Name;
        }

        public int getTopicId() {
            return TopicId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsClosed(int IsClosed) {
            this.IsClosed = IsClosed;
        }

        public void setIsDeleted(int IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setTopicId(int TopicId) {
            this.TopicId = TopicId;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }

}
