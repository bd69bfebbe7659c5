/*
 * One page of share records: totals for the whole result set, the current page number stored as a
 * String, and the records on this page.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.TheGiftFukaRecordItem;

import java.util.ArrayList;

public class TheGiftFukaRecordRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;

    private int totalCount;//总消息数
    private int totalPages;//总页数
    private String currentPage;
    /**
     * Starts as an empty list, so getList returns a non-null list until setList replaces it;
     * setList can also store null.
     */
    private ArrayList<TheGiftFukaRecordItem> fukaShareDetailDtoList = new ArrayList<TheGiftFukaRecordItem>();

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * Named getList rather than after the field, so bean-style tools see a property called list.
     */
    public ArrayList<TheGiftFukaRecordItem> getList() {
        return fukaShareDetailDtoList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(ArrayList<TheGiftFukaRecordItem> fukaShareDetailDtoList) {
        this.fukaShareDetailDtoList = fukaShareDetailDtoList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
