/*
 * Response body for the keyboard fetch. It carries a status pair (respCode, respDesc), the echoed
 * application and msgExt, and a value string. Every field starts null and is set through the
 * setters after the no-argument constructor runs.
 */
package com.bratenix.core.http.model;

import java.io.Serializable;

/**
 * 返回bean
 *
 */
public class GetKeyBoardRsp implements Serializable {

    private String respCode;

    private String respDesc;

    private String application;

    private String msgExt; // 返回当前接口的mesExt

    /**
     * Payload kept as a plain string; nothing in this class parses it.
     */
    private String value;

    public GetKeyBoardRsp() {
        super();
    }

    public String getApplication() {
        return application;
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

    public String getValue() {
        return value;
    }

    public void setApplication(String application) {
        this.application = application;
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

    public void setValue(String value) {
        this.value = value;
    }

}
