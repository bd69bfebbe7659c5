/*
 * Ties a request observer to an Activity. A loading dialog opens at subscription and closes on
 * error or completion. onError turns server error codes into a toast, an SDK exit through the host
 * callback, a jump to the real-name screen, or a dialog that finishes the activity. The same
 * Activity backs the dialog, the toast, navigation and exit, and one toast view is built once and
 * then reused.
 */
package com.bratenix.paysdk.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bratenix.core.http.observer.ParserObserver;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.core.view.loading.FukaLoadingDialog;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.act.PayCertNameActivity;
import com.bratenix.paysdk.utils.ActivityCollector;
import com.bratenix.paysdk.utils.PayConstact;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.utils.LogUtil;

public class CustomerObserver<T> extends ParserObserver<T> {

    private Activity activity;
    public Dialog mLoadingDialog;

    /**
     * Leaves activity and mLoadingDialog null, so onSubscribe shows no loading dialog.
     */
    public CustomerObserver() {

    }

    private Toast toast;
    private TextView toast_text;

    public CustomerObserver(Activity activity) {
        this.activity = activity;
        // A destroyed activity gets no dialog, which leaves mLoadingDialog null so both show and
        // cancel are skipped.
        if (activity != null && !activity.isDestroyed()) {
            mLoadingDialog = new FukaLoadingDialog(activity);
        }

    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    /**
     * Does nothing here, so results are dropped unless a subclass overrides it.
     */
    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(String errCode, String errMsg) {
        LogUtil.log(errCode+errMsg);
        cancelDialog();
        String tips;
        // Codes in this first group only pick a message and fall through to the toast at the end;
        // the branches below return early instead.
        if ("0013012".equals(errCode)) {
            tips = "绑卡失败，该卡已被其他裕福支付平台账户绑定";
        } else if ("0013013".equals(errCode)) {
            tips = "绑卡失败，请联系客服";
        } else if ("0010011".equals(errCode)) {
            tips = "请稍后再次尝试，或联系客服";
        } else if ("0070005".equals(errCode)) {
            tips = "卡号错误，或不支持该银行。";
        } else if ("0013020".equals(errCode)) {
            tips = "该卡已被绑定,请联系客服。";
        } else if ("0013030".equals(errCode)) {
            tips = "身份证号，卡号，手机号已存在，请先登陆关联";
        } else if ("5031004".equals(errCode)) {
            //退出支付SDK
            if (PaySdkConfig.getInstance().payCallback != null) {
                // The host is told before exitApp runs, and the return below skips the toast.
                PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK + "");
            }
            exitApp();
            return;
        }else if ("5031022".equals(errCode)) {
            //提示需要实名
            showToast("该订单需要实名认证");
            Intent intent = new Intent(activity, PayCertNameActivity.class);
            activity.startActivity(intent);
            return;
        }
        else if("0013022".equals(errCode)){
            //实名失败
            PopupDialog.create(activity, "认证失败", "您的实名信息已被认证，请联系客服。",
                    "确定", v -> {
                        activity.finish();
                    }, null, null, false,
                    false, false).show();
            return;
        }
        else {
            // Any unlisted code shows the server's own message; a null errMsg on the first toast
            // becomes the fallback text in showToast.
            showToast(errMsg);
            return;
        }
        showToast(tips);
    }


    @Override
    public void onComplete() {
        cancelDialog();

    }

    public void cancelDialog() {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }

    }

    /**
     * Sets the exit result on the activity at once, then finishes every activity tracked by
     * ActivityCollector 1000 ms later on the calling thread's looper.
     */
    public void exitApp() {
        Intent intent = new Intent();
        activity.setResult(PayConstact.CODE.EXIT_PAYSDK, intent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityCollector.finishAll();
            }
        }, 1000);
    }

    /**
     * The first call inflates the toast layout and fixes the duration: trimmed text of up to 10
     * characters is short and anything longer is long, so the 9-character real-name notice gets
     * LENGTH_SHORT. Later calls only swap the text and keep that first duration.
     */
    public void showToast(String text) {
        if (toast == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View v_s = inflater.inflate(R.layout.yf_sdk_w_feedback_toast_view, null);
            //获取 到toast中的text视图 并赋值给外部 以便下次调用
            toast_text = v_s.findViewById(R.id.yf_sdk_id_toast_text);

            toast_text.setText(text);
            toast = new Toast(activity);
            if (null == text) {
                toast_text.setText("系统异常，请稍后再试");
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                if (text.trim().length() <= 10) {
                    toast.setDuration(Toast.LENGTH_SHORT);
                } else {
                    toast.setDuration(Toast.LENGTH_LONG);
                }
            }
            toast.setView(v_s);
            //不偏移
            toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
        } else {
            toast_text.setText(text);
        }
        toast.show();
    }

}
