/*
 * Base for wallet requests. The constructor takes the device number and business type and fills
 * the remaining fields from the running device and from the RxHttpManager singleton. RxHttpManager
 * must therefore be set up before one is created.
 */
package com.bratenix.core.http.model;

import com.bratenix.core.http.RxHttpManager;

import java.io.Serializable;

/**
 * 请求bean
 *
 */
public class WalletReqBean implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String terminalPhysicalNo; // 终端物理号，imei

    protected String application; // 请求业务类型

    protected String pluginSerialNo; // 插件ID

    protected String pluginVersion; // 插件版本，影响插件升级

    protected String terminalOs; // 操作系统版本

    protected String terminalModel; // 操作系统型号

    protected String version; // 版本号

    protected String sourceType; //渠道号 1-ios,2-Android。其余的自己定义

    protected String platFormCode; // 1-手机，2-pad,3-手表

    public String getPlatFormCode() {
        return platFormCode;
    }


    public void setPlatFormCode(String platFormCode) {
        this.platFormCode = platFormCode;
    }


    public WalletReqBean(String terminalPhysicalNo, String application) {

        this.terminalPhysicalNo = terminalPhysicalNo;
        this.application = application;
        this.pluginSerialNo = "1.0";
        this.pluginVersion = "1.0.1";
        // Read from Build at construction, e.g. RELEASE "11" gives "Android 11", and BRAND and
        // MODEL are joined with a dash.
        this.terminalOs = "Android " + android.os.Build.VERSION.RELEASE;
        this.terminalModel = android.os.Build.BRAND + "-" + android.os.Build.MODEL;
        // version and platFormCode reflect RxHttpManager's state when the bean is built, not when
        // the request is sent.
        this.version = RxHttpManager.getInstance().getAppVersion();
        this.sourceType = "2";
        this.platFormCode = RxHttpManager.getInstance().getPlatFormCode();
    }

    @Override
    public String toString() {
        // sourceType and platFormCode are left out of this text.
        return "RequestBaseEntity [terminalPhysicalNo=" + terminalPhysicalNo + ", application=" + application
                + ", pluginSerialNo=" + pluginSerialNo + ", pluginVersion=" + pluginVersion + ", terminalOs="
                + terminalOs + ", terminalModel=" + terminalModel + ", version=" + version + "]";

    }
}
