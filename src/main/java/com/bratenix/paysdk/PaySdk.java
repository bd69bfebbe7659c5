/*
 * Entry point of the payment module. with() wraps the calling Activity, and init() passes it and
 * the init bean to a PaySdkCreator, which configures the shared PaySdkConfig and launches screens.
 * The nested interfaces are the callbacks those flows report through.
 */
package com.bratenix.paysdk;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bratenix.paysdk.request.PayInitBean;

import java.lang.ref.WeakReference;

/**
 * 支付模块功能入口
 */
public class PaySdk {
    /**
     * Held weakly so the SDK never keeps a finished Activity alive. Once the Activity is
     * collected, launches are skipped.
     */
    private final WeakReference<Activity> mContext;

    private PaySdk(Activity context) {
        mContext = new WeakReference<>(context);
    }

    public static PaySdk with(Activity context) {
        return new PaySdk(context);
    }

    /**
     * Returns null after the Activity has been collected, and every PaySdkCreator start method
     * checks for that.
     */
    @Nullable
    Activity getActivity() {
        return mContext.get();
    }

    /**
     * 入口方法
     *
     * @param payInitBean 初始化对象
     * @return 返回构建类
     */
    public PaySdkCreator init(PayInitBean payInitBean) {
        return new PaySdkCreator(PaySdk.this, payInitBean);
    }

    /**
     * 支付回调
     */
    public interface PayCallback {
        /**
         * 支付成功
         *
         * @param orderNO 订单号
         */
        void paySuccess(String orderNO);

        /**
         * 退出支付
         */
        void exit(String msg);
    }

    /**
     * 开通托管回调
     */
    public interface OpenPayCallback {
        void openPaySuccess();

        void openPayExit();
    }

    /**
     * 找回密码回调
     */
    public interface FindPwdCallback {
        void findPwdSuccess();
    }

    /**
     * 开通钱包回调
     */
    public interface CertNameCallback {
        void certNameSuccess();

        void certNameExit();
    }

    /**
     * 活体检验回调
     */
    public interface LiveNessCallback {
        void liveNessSuccess();
    }
}
