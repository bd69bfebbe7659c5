/*
 * Base request body whose fields identify the terminal, the plugin and the called interface.
 * Subclasses pass the device number and interface name up, and add their own fields. Implements
 * Serializable, so subclasses carry their own serialVersionUID.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.card.sdk.CardConfig;

import java.io.Serializable;

/**
 * 请求实体基础类
 */
public class RequestBaseEntity implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * 终端物理编号：设备唯一标识必传 
     */
    protected String terminalPhysicalNo;
    /**
     * 请求实体接口：接口名称，必传
     */
    protected String application;
    /**
     * 插件序号：插件序号 必传
     */
    protected String pluginSerialNo;
    /**
     * 插件版本号：插件版本号必传
     */
    protected String pluginVersion;
    /**
     * 终端操作系统：终端操作系统  必传
     */
    protected String terminalOs;
    /**
     * 终端机型：终端机型  必传
     */
    protected String terminalModel;
    /**
     * 接口版本号：APK版本号 必传
     */
    protected String version;
    /**
     * 来源：1 CC接口   2CHANNEL接口  必传
     */
    protected String sourceType;
    /**
     * 预扩展消息：msgExt    非必传
     */
    protected String msgExt;
    /**
     * 预扩展消息：platFormCode    非必传 
     */
    protected String platFormCode;
    
    /**
     * Besides the two arguments, every field except msgExt is filled here. Four are fixed strings,
     * sourceType is always "2", and version and platFormCode are copied from the CardConfig
     * singleton. Those two are read once at construction, so a CardConfig change made later does
     * not reach requests that already exist. platFormCode can still be replaced through its
     * setter; msgExt starts null.
     */
    public RequestBaseEntity(String terminalPhysicalNo, String application) {
        super();
        this.terminalPhysicalNo = terminalPhysicalNo;
        this.application = application;
        this.pluginSerialNo = "1.0";
        this.pluginVersion = "1.0.1";
        this.terminalOs = "Android 2.3";
        this.terminalModel = "3GW100";
        this.version = CardConfig.getInstance().version;
        this.sourceType = "2";
        this.platFormCode = CardConfig.getInstance().platFormCode;
    }
    
    public String getMsgExt() {
        return msgExt;
    }
    
    public String getPlatFormCode() {
        return platFormCode;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }

    public void setPlatFormCode(String platFormCode) {
        this.platFormCode = platFormCode;
    }
    
    /**
     * Only the seven header fields up to version are printed. sourceType, msgExt, platFormCode and
     * any subclass fields do not appear.
     */
    @Override
    public String toString() {
        return "RequestBaseEntity [terminalPhysicalNo=" + terminalPhysicalNo + ", application="
                + application + ", pluginSerialNo=" + pluginSerialNo + ", pluginVersion=" + pluginVersion
                + ", terminalOs=" + terminalOs + ", terminalModel=" + terminalModel + ", version=" + version
                + "]";
    }
}
