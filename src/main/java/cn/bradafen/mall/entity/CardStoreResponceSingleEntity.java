/*
 * Holds one parsed server reply around a single typed Data value: BackStatus, Result and Msg tell
 * whether the call worked, and RecordCount and PageCount carry paging totals. Every field has a
 * plain getter and setter with no checks, so whatever a setter receives is returned unchanged. The
 * coupon callbacks read getBackStatus, getMsg, getData and getPageCount from it.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Response wrapper holding a single Data object, unlike CardStoreResponceBaseEntity, which holds a
 * list.
 */
public class CardStoreResponceSingleEntity<T> implements Serializable
{

    /**
     * Defaults describe a failure: status -1, Result false and a network-error message stay unless
     * the response overwrites them.
     */
    private int BackStatus = -1;
    /**
     * Starts false through RESULT_TAG_OK_FALSE, so a reply that never sets Result reads as failed.
     */
    private boolean Result = RESULT_TAG_OK_FALSE;
    private String Msg = "网络请求错误";
    /**
     * Typed by T, but callers holding the raw type get an Object back and must cast it themselves.
     */
    private T Data;
    /**
     * RecordCount and PageCount default to 0, so a reply without paging data reads as zero pages.
     */
    private int RecordCount;
    private int PageCount;

    /**
     * These int tags are never compared here; they are meant for BackStatus checks elsewhere.
     */
    public static final int RESULT_TAG_OK = 0;
    public static final int RESULT_TAG_OK_OTHER = 1;

    public static final boolean RESULT_TAG_OK_TRUE =true;
    public static final boolean RESULT_TAG_OK_FALSE=false;

    public int getBackStatus() {
        return BackStatus;
    }

    public T  getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setBackStatus(int backStatus) {
        BackStatus = backStatus;
    }

    public void setData(T data) {
        Data = data;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }


    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getRecordCount() {

        return RecordCount;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public boolean getResult() {
        return Result;
    }

    @Override
    public String toString() {
        // The label reuses the list variant's class name, so log lines cannot tell the two
        // wrappers apart; Result is not printed.
        return "CardStoreResponceBaseEntity [" +
                "BackStatus=" + BackStatus +
                ", msg=" + Msg +
                ", Data=" + Data +
                ", RecordCount=" + RecordCount +
                ", PageCount=" + PageCount +
                "]";
    }
}
