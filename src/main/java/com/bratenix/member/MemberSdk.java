/*
 * Ties the member module to a host activity and defines the callbacks it reports through. with
 * wraps the activity, and init hands this object to a new MemberCreator, which later reads the
 * activity back to launch screens.
 */
package com.bratenix.member;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bratenix.member.utils.ClientCode;

import java.lang.ref.WeakReference;

public class MemberSdk {
    /**
     * Weak reference lets the activity be collected once destroyed; getActivity then returns null
     * and the creator's launch methods return without starting anything.
     */
    private final WeakReference<Activity> mContext;

    private MemberSdk(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static MemberSdk with(Activity context) {
        return new MemberSdk(context);
    }

    @Nullable
    Activity getActivity() {
        return mContext.get();
    }

    public MemberCreator init(ClientCode clientCode) {
        return new MemberCreator(this, clientCode);
    }

    /**
     * 修改密码成功回调
     */
    public interface ChangePasswordListener {
        /**
         * 修改成功
         */
        void changeSuccess();
    }

    /**
     * 完成登录
     */
    public interface FinishLoginListener {
        /**
         * 完成登录回调
         */
        void finishLogin();
    }

    /**
     * 登录用户回调
     */
    public interface LoginListener {
        /**
         * 登录成功
         *
         * @param uid 用户uid
         */
        void loginSuccess(String uid);

        /**
         * 登录取消
         */
        void loginCancel();
    }
}
