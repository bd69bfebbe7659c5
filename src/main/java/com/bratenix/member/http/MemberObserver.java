/*
 * Observer base that ties a request to a FukaLoadingDialog. The dialog is shown when the request
 * subscribes and closed when it completes or fails. Values go to onSuccess, and errors go to the
 * two-argument onError after the dialog closes. Subclasses that override onSubscribe must call
 * super, or no dialog appears.
 */
package com.bratenix.member.http;

import android.app.Activity;
import android.app.Dialog;

import com.bratenix.core.view.loading.FukaLoadingDialog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.exception.ParseException;

/**
 * Member request observer: shows a loading dialog while the request runs and reports the body
 * (onSuccess) or the server's code and message (onError). A failure without a server code is
 * reported as "-1" with a network message.
 */
public abstract class MemberObserver<T> implements Observer<T> {

    private final Dialog loadingDialog;

    public MemberObserver(Activity activity) {
        // No dialog is built for a null or finishing activity, and every later show or dismiss
        // then skips it.
        loadingDialog = activity != null && !activity.isFinishing() ? new FukaLoadingDialog(activity) : null;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            // The isShowing check keeps a second subscription with this same observer from showing
            // it twice.
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        // The dialog stays up through onSuccess and closes in onComplete, which follows.
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        dismissDialog();
        // A ParseException carries the server's own code and message; every other throwable gets
        // the generic "-1" reply.
        if (e instanceof ParseException) {
            onError(((ParseException) e).getErrorCode(), e.getMessage());
        } else {
            onError("-1", "网络异常,请稍后再试");
        }
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onError(String code, String msg);
}
