/*
 * Holds the outcome of one call. The parsers fill respCode and respDesc with a status and put the
 * decrypted JSON text in body. ParserObserver reads respCode to choose success or error, then
 * converts body. retCode and retMsg get values when Gson maps a decrypted payload with those keys
 * onto this type.
 */
package com.bratenix.core.http.model;

import java.io.Serializable;

public class BaseRspBean implements Serializable {

    private String retCode;
    private String retMsg;
    public String respCode;
    public String respDesc;
    /**
     * Raw JSON text, not a parsed object; ParserObserver turns it into the caller's type.
     */
    public String body;

    public String getBody() {
        return body;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    @Override
    public String toString() {
        return "BaseRspBean{" +
                "retCode='" + retCode + '\'' +
                ", retMsg='" + retMsg + '\'' +
                ", respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
