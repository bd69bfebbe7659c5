/*
 * Base activity that creates a toast helper, a MemberRequest and a CompositeDisposable in
 * onCreate, and tears them down in onDestroy. Subclasses add each request's disposable so pending
 * replies are dropped with the screen.
 */
package com.bratenix.member.base;

import android.os.Bundle;

import com.bratenix.core.base.FontBaseActivity;
import com.bratenix.member.http.MemberRequest;
import com.bratenix.member.utils.ToastUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the member screens: a toast/validation helper, the member API and the requests to
 * drop when the screen goes away.
 */
public class BaseActivity extends FontBaseActivity {

    protected ToastUtil toastUtils;
    protected MemberRequest memberRequest;
    protected CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so subclasses can use these only after calling super.onCreate.
        toastUtils = new ToastUtil(this);
        memberRequest = new MemberRequest();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onDestroy() {
        // Disposes before super.onDestroy, so no pending reply reaches a dead screen. Anything
        // added after this is disposed at once.
        compositeDisposable.dispose();
        if (toastUtils != null) {
            toastUtils.cancelToast();
        }
        super.onDestroy();
    }
}
