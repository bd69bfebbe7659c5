/*
 * Extends BaseRspBean rather than ResponseBaseEntity and carries one int flag, faceAuthFlag, which
 * stays 0 until setFaceAuthFlag changes it.
 */
package com.bratenix.paysdk.response;

import com.bratenix.core.http.model.BaseRspBean;

public class GetBindCardFaceAuthFlagRsp extends BaseRspBean {
    int faceAuthFlag = 0;

    public int getFaceAuthFlag() {
        return this.faceAuthFlag;
    }

    public void setFaceAuthFlag(int faceAuthFlag) {
        this.faceAuthFlag = faceAuthFlag;
    }
}
