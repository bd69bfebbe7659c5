/*
 * Fills the shared member settings step by step and then opens the login or password screen from
 * the host activity. The constructor clears the shared MemberConfig before applying the client
 * code. Each setter returns this for chaining. toLogin and toChangePassword return nothing, so
 * they end the chain: they store the listener and launch the screen.
 */
package com.bratenix.member;

import android.app.Activity;
import android.content.Intent;

import com.bratenix.core.http.RxHttpManager;
import com.bratenix.member.activity.MemForgetActivity;
import com.bratenix.member.activity.MemLoginActivity;
import com.bratenix.member.utils.ClientCode;

public final class MemberCreator {
    private final MemberSdk mMemberSdk;
    private final MemberConfig mMemberConfig;

    /**
     * Because the config is a singleton, creating a second creator wipes the settings made through
     * the first one.
     */
    public MemberCreator(MemberSdk memberSdk, ClientCode clientCode) {
        mMemberSdk = memberSdk;
        mMemberConfig = MemberConfig.getCleanInstance();
        mMemberConfig.clientCode = clientCode;
    }

    /**
     * 是否支持sm4
     *
     * @param canSupportSm4 是否支持sm4
     * @return this
     */
    public MemberCreator canSupportSm4(boolean canSupportSm4) {
        mMemberConfig.canSupportSm4 = canSupportSm4;
        return this;
    }

    /**
     * 是否开启debug日志
     *
     * @param isDebug 是否开启debug
     * @return this
     */
    public MemberCreator isDebug(boolean isDebug) {
        mMemberConfig.isDebug = isDebug;
        // Also switches debug on the shared HTTP manager, so this flag reaches beyond the member
        // screens.
        RxHttpManager.getInstance().setDebug(isDebug);
        return this;
    }

    /**
     * 登录默认手机号
     *
     * @param loginMobile 登录默认手机号
     * @return this
     */
    public MemberCreator loginMobile(String loginMobile) {
        mMemberConfig.loginMobile = loginMobile;
        return this;
    }

    public MemberCreator memberUIConfig(MemberUIConfig memberUIConfigV){
        mMemberConfig.memberUIConfig = memberUIConfigV;
        return this;
    }

    public MemberCreator setAppTag(int appTag) {
        mMemberConfig.appTag = appTag;
        return this;
    }

    /**
     * The listener is stored before the activity check, so it stays set even when the activity is
     * gone and no screen opens.
     */
    public void toChangePassword(MemberSdk.ChangePasswordListener changePasswordListener) {
        mMemberConfig.changePasswordListener = changePasswordListener;
        Activity context = mMemberSdk.getActivity();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(mMemberSdk.getActivity(), MemForgetActivity.class);
        intent.putExtra("isFindMobile", true);
        context.startActivity(intent);
    }

    /**
     * Same order as toChangePassword: the listener is kept even if the activity is gone and
     * nothing starts.
     */
    public void toLogin(MemberSdk.LoginListener loginListener) {
        mMemberConfig.loginListener = loginListener;
        Activity context = mMemberSdk.getActivity();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(mMemberSdk.getActivity(), MemLoginActivity.class);
        context.startActivity(intent);
    }
}
