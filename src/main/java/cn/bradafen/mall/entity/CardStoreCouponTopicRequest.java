/*
 * Builds paging request parameters for one topic and category, keeping every value, page numbers
 * included, as a String.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreCouponTopicRequest implements Serializable {

    private String topicCateId;
    private String topicId;
    private String pageIndex;
    private String pageSize;


    /**
     * Takes topicCateId first, unlike the other two constructors, which take topicId first; since
     * all are Strings, swapping them compiles without error.
     */
    public CardStoreCouponTopicRequest(String topicCateId, String topicId) {
        this.topicCateId = topicCateId;
        this.topicId = topicId;
        this.pageIndex = "1";
        this.pageSize = "9";
    }

    /**
     * String.valueOf turns pageIndex 2 and pageSize 20 into "2" and "20"; no range check stops
     * zero or negative numbers.
     */
    public CardStoreCouponTopicRequest(String topicId, String topicCateId, int pageIndex, int pageSize) {
        this.topicId = topicId;
        this.pageIndex = String.valueOf(pageIndex);
        this.pageSize = String.valueOf(pageSize);
        this.topicCateId = topicCateId;
    }

    /**
     * Stores the page strings as given, so null or non-numeric text passes through unchecked.
     */
    public CardStoreCouponTopicRequest(String topicId, String topicCateId, String pageIndex, String pageSize) {
        this.topicId = topicId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.topicCateId = topicCateId;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTopicCateId() {
        return topicCateId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTopicCateId(String topicCateId) {
        this.topicCateId = topicCateId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
