/*
 * Generic wrapper for a paged response: a status code, a success flag, a message, a list of items
 * of type T, record and page counts, and a result code. A new instance starts out describing a
 * failure (status -1, flag false, a network-request-error message), so any field left unset keeps
 * reporting an error. Callers compare getBackStatus with the int tags and getResult with the
 * boolean tags.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.List;

public class CardStoreResponceBaseEntity<T> implements Serializable
{

    /**
     * Starts at -1, which matches neither RESULT_TAG_OK (0) nor RESULT_TAG_OK_OTHER (1), so an
     * unset status never reads as success.
     */
    private int BackStatus = -1;
    private boolean Result = RESULT_TAG_OK_FALSE;
    private String Msg = "网络请求错误";
    /**
     * Null until setData runs; getData returns this same list object, so edits made through it
     * show here.
     */
    private List<T> Data;
    private int RecordCount;
    private int PageCount;
    private String ResultCode;


    public static final int RESULT_TAG_OK = 0;
    public static final int RESULT_TAG_OK_OTHER = 1;

    public static final boolean RESULT_TAG_OK_TRUE =true;
    public static final boolean RESULT_TAG_OK_FALSE=false;

    public int getBackStatus() {
        return BackStatus;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public List<T > getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setBackStatus(int backStatus) {
        BackStatus = backStatus;
    }

    public void setData(List<T> data) {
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

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public boolean getResult() {
        return Result;
    }

    /**
     * Leaves out Result and ResultCode, so two objects that differ only in those fields print the
     * same text.
     */
    @Override
    public String toString() {
        return "CardStoreResponceBaseEntity [" +
                "BackStatus=" + BackStatus +
                ", msg=" + Msg +
                ", Data=" + Data +
                ", recordCount=" + RecordCount +
                ", pageCount=" + PageCount +
                "]";
    }
}
