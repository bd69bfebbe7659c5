/*
 * Holds the response code, description and two extra strings common to the credit responses, and
 * the response classes add their own public fields.
 */
package com.bratenix.paltform.credit.sdk.bean;

import java.io.Serializable;

/**
 * @Description：返回结果基类，所有返回结果继承该类
 */
public class ResponseBase implements Serializable {
    private String respCode;
    private String respDesc;
    private String msgExt;
    private String misc;

    public ResponseBase() {
    }

    /**
     * Leaves msgExt and misc null. The no-argument constructor leaves all four fields null.
     */
    public ResponseBase(String respCode, String respDesc) {
        this.respCode = respCode;
        this.respDesc = respDesc;
    }

    public String getMisc() {
        return misc;
    }

    public String getMsgExt() {
        return msgExt;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    @Override
    public String toString() {
        // Prints only the four base fields, so public fields declared in subclasses never appear.
        // A null field prints as 'null' inside the quotes, for example respCode='null'.
        return "ResponseBase{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", msgExt='" + msgExt + '\'' +
                ", misc='" + misc + '\'' +
                '}';
    }
}
