/*
 * Request bean with idCardNo, name, orderNo, personCustomId and voiceSession strings, each
 * readable and writable, added to the version and transaction code the constructor passes to the
 * base class.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class UserLiveNessReq extends WalletReqBean {

    /**
     * Unlike most request beans here, every field has a getter, and each stays null until its
     * setter runs.
     */
    private String idCardNo;
    private String name;
    private String orderNo;
    private String personCustomId;
    private String voiceSession;

    public UserLiveNessReq(String version, String transCode) {
        super(version, transCode);
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPersonCustomId() {
        return personCustomId;
    }

    public String getVoiceSession() {
        return voiceSession;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPersonCustomId(String personCustomId) {
        this.personCustomId = personCustomId;
    }

    public void setVoiceSession(String voiceSession) {
        this.voiceSession = voiceSession;
    }
}
