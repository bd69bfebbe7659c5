/*
 * Common base for these response classes: it holds a version, a response code, the code's
 * description and an applocation string. Because it implements Serializable, every subclass is
 * serializable as well.
 */
package com.bratenix.card.sdk.entity.rsp;

import java.io.Serializable;

public class ResponseBaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	//版本号
    private String version;
    //-1:失败,0:成功
    private String respCode;
    //返回码描述
    private String respDesc;
    private String applocation;


    public String getApplocation() {
        return applocation;
    }

    /**
     * Returned as a String, so the 0 and -1 codes in the field comment arrive as text, not ints;
     * it is null until set.
     */
    public String getRespCode() {
        return respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public String getVersion() {
        return version;
    }

    public void setApplocation(String applocation) {
        this.applocation = applocation;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
