/*
 * Holds the member module's settings in one shared instance whose public fields callers set and
 * read directly. getCleanInstance hands back that same instance after clearing its login fields,
 * listeners and UI config.
 */
package com.bratenix.member;

import com.bratenix.member.utils.ClientCode;

public final class MemberConfig {
    public boolean canSupportSm4 = true;
    public String loginMobile;//登录默认手机号
    public boolean isDebug;//是否开启debug模式
    public ClientCode clientCode = ClientCode.FUKA_NEW_MALL;
    public int appTag = 1;
    public MemberSdk.LoginListener loginListener;
    public MemberSdk.ChangePasswordListener changePasswordListener;
    public MemberSdk.FinishLoginListener finishLoginListener;
    public MemberUIConfig memberUIConfig;

    /**
     * Does not create a new object, so anyone already holding the instance also sees the cleared
     * values.
     */
    public static MemberConfig getCleanInstance() {
        MemberConfig instance = getInstance();
        instance.reset();
        return instance;
    }

    private static final class InstanceHolder {
        private final static MemberConfig INSTANCE = new MemberConfig();
    }

    public static MemberConfig getInstance() {
        return MemberConfig.InstanceHolder.INSTANCE;
    }

    /**
     * canSupportSm4 and appTag are not touched, so values from an earlier setup carry over.
     */
    private void reset() {
        loginMobile = "";
        isDebug = false;
        clientCode = ClientCode.FUKA_NEW_MALL;
        loginListener = null;
        changePasswordListener = null;
        finishLoginListener = null;
        memberUIConfig = null;
    }

    private MemberConfig() {
    }
}
