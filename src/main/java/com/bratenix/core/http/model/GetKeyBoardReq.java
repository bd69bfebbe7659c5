/*
 * Request body for a keyboard fetch. The constructor takes the device number and business type and
 * fills every other field with fixed values. Afterwards only cacheKey, msgExt and platFormCode can
 * be changed, through their setters.
 */
package com.bratenix.core.http.model;

import java.io.Serializable;

/**
 * 请求bean
 *
 */
public class GetKeyBoardReq implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String terminalPhysicalNo; // 终端物理号，imei

    protected String application; // 请求业务类型

    protected String pluginSerialNo; // 插件ID

    protected String pluginVersion; // 插件版本，影响插件升级

    protected String terminalOs; // 操作系统版本

    protected String terminalModel; // 操作系统型号

    protected String version; // 版本号

    private String cacheKey; // 接口下载的hash值

    protected String msgExt; //记录用户登录流水

    protected String sourceType; //渠道号 1-ios,2-Android。其余的自己定义

    protected String platFormCode; // 1-手机，2-pad,3-手表

    public String getCacheKey() {
        return cacheKey;
    }

    public String getMsgExt() {
        return msgExt;
    }

    public String getPlatFormCode() {
        return platFormCode;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }


    public void setPlatFormCode(String platFormCode) {
        this.platFormCode = platFormCode;
    }


    /**
     * Here terminalOs, terminalModel and version are constants rather than read from the device
     * and RxHttpManager, as WalletReqBean does. sourceType 2 and platFormCode 2 are the Android
     * and pad codes listed above.
     */
    public GetKeyBoardReq(String terminalPhysicalNo, String application) {
        this.terminalPhysicalNo = terminalPhysicalNo;
        this.application = application;
        this.pluginSerialNo = "1.0";
        this.pluginVersion = "1.0.1";
        this.terminalOs = "Android 2.3";
        this.terminalModel = "3GW100";
        this.version = "9.0.0";
        this.sourceType = "2";
        this.platFormCode = "2";
    }

    @Override
    public String toString() {
        // Lists only the first seven fields, so cacheKey, msgExt, sourceType and platFormCode
        // never appear in text made from it.
        return "RequestBaseEntity [terminalPhysicalNo=" + terminalPhysicalNo + ", application=" + application
                + ", pluginSerialNo=" + pluginSerialNo + ", pluginVersion=" + pluginVersion + ", terminalOs="
                + terminalOs + ", terminalModel=" + terminalModel + ", version=" + version + "]";

    }
}
