/*
 * Wraps an RxJava request observer with a loading dialog and one shared reaction to errors. The
 * Activity constructor builds one of two dialog types, chosen by CardConfig.appTag; onSubscribe
 * shows the dialog, and onSuccess, onComplete and onError dismiss it. onError rewrites one known
 * message and picks the button label from the code. Code 5012018 then opens the pay dialog; any
 * other code shows a prompt, and for three codes tapping confirm calls cardCall.exitLogin and
 * finishes every activity held by ActivityCollector. The no-argument constructor leaves activity
 * and dialog null, so it shows no dialog and no prompt.
 */
package com.bratenix.card.sdk.observer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.card.sdk.utils.OpenPayOrCert;
import com.bratenix.core.http.observer.ParserObserver;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.core.view.loading.FukaLoadingDialog;
import com.bratenix.core.view.loading.SimpleLoadingDialog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

public class PurchaseObserver<T> extends ParserObserver<T> {
    Activity activity;
    /**
     * Stays null when there is no activity or the activity was already destroyed at construction,
     * which is why every method tests it for null first.
     */
    public Dialog dialog;

    public PurchaseObserver() {
    }

    public PurchaseObserver(Activity activity){
        this.activity = activity;

        // The dialog is skipped for a destroyed activity, but the activity is still stored, and
        // onError tests it only for null.
        if (activity == null || activity.isDestroyed()){
            return;
        }

        if (CardConfig.getInstance().appTag == 1){
            dialog = new FukaLoadingDialog(activity);
        }else {
            dialog = new SimpleLoadingDialog(activity);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    @Override
    public void onSuccess(T t) {
        rxhttp.wrapper.utils.LogUtil.log("onSuccess T=" + t.toString());
        if (dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    // code 错误码
    // msg 错误提示语
    @Override
    public void onError(String code, String msg) {
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }

        // Only this exact message text is replaced; any other message, near matches included, is
        // shown unchanged.
        final String showMsg = msg.equals("销售系统出单失败-付款方式与配送方式不一致")
                ? "快递寄送不支持支票汇款和货到付款"
                : msg;

        String confirmStr;
        // Code 0009999 gets its own confirm label, and every other code gets the default one.
        switch (code) {
            case "0009999":
                confirmStr = "知道了";
                break;
            default:
                confirmStr = "确定";
                break;
        }


        // The dialog is already dismissed by this point; without an activity there is nowhere to
        // show a prompt, so the error is dropped.
        if (activity == null) {
            return;
        }

        // For 5012018 the pay dialog from OpenPayOrCert replaces the prompt, so showMsg is never
        // shown in that case.
        if (code.equals("5012018")) {
            new OpenPayOrCert(activity).openPayDialog();
        } else {
            createDialog("提示", showMsg, "", confirmStr,null, v -> {
                // This check runs inside the confirm click, so the exit happens only after the
                // user taps; for any other code the click does nothing more here.
                if (code.equals("5011014") || code.equals("5001014") || code.equals("5012019")) {
                    if (CardConfig.getInstance().cardCall != null) {
                        CardConfig.getInstance().cardCall.exitLogin(code, showMsg);
                    }
                    // finishAll runs even when no cardCall is set, so the screens close either
                    // way.
                    ActivityCollector.finishAll();
                }
            }).show();
        }
    }

    /**
     * Returns null when activity is null; onError has already returned in that case, so the show()
     * call there always gets a dialog.
     */
    public PopupDialog createDialog(String titleStr, String singleTipStr, String doubleTipStr, String confirmStr, View.OnClickListener cancelClick, View.OnClickListener confirmClick) {
        if (activity != null) {
            return PopupDialog.create(activity, titleStr, singleTipStr, doubleTipStr, cancelClick, confirmStr, confirmClick, false, false, false);
        }
        return null;
    }
}
