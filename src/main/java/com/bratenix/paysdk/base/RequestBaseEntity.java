/*
 * Base request body for the pay SDK that fills the terminal and plugin header fields when
 * constructed. The device number and interface name come from the caller; the rest are fixed
 * strings except platFormCode, which comes from PaySdkConfig.
 */
package com.bratenix.paysdk.base;

import android.text.TextUtils;

import com.bratenix.paysdk.PaySdkConfig;

/**
 * 请求实体基础类
 */
public class RequestBaseEntity {

    /**
     * 终端物理编号：设备唯一标识必传
     */
    String terminalPhysicalNo;
    /**
     * 请求实体接口：接口名称，必传
     */
    String application;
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
    String sourceType;
    /**
     * 预扩展消息：platFormCode    非必传
     */
    String platFormCode;


    public RequestBaseEntity(String terminalPhysicalNo, String application) {
        super();
        this.terminalPhysicalNo = terminalPhysicalNo;
        this.application = application;
        this.pluginSerialNo = "1.0";
        this.pluginVersion = "1.0.1";
        this.terminalOs = "Android 2.3";
        this.terminalModel = "3GW100";
        this.sourceType = "2";
        // TextUtils.isEmpty is true for both null and "", so an unset config platFormCode becomes
        // "2"; any other value is copied as it is.
        this.platFormCode = TextUtils.isEmpty(PaySdkConfig.getInstance().platFormCode) ? "2" : PaySdkConfig.getInstance().platFormCode;
        // The interface version is a fixed string here, not read from configuration.
        this.version = "3.3.0";
    }
}
