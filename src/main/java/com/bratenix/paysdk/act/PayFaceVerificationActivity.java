/*
 * Hosts a web page for a liveness check in an X5 web view and reports the outcome through an RxBus
 * event. initView prepares the web view, adds a marker to the user agent and exposes a JavaScript
 * bridge named "yufu". initData reads the "url" extra and requests camera, microphone and storage
 * permissions. The page is loaded only from inside that permission callback, and only when every
 * permission is granted. A denial shows a dialog that either opens this app's settings screen,
 * whose return re-runs the request, or closes the screen. The bridge call, the back key and the
 * back icon all end in faceFinish, and onDestroy wipes cookies and web storage before tearing down
 * the web view.
 */
package com.bratenix.paysdk.act;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.bradafen.webview.view.BaseWebView;
import com.bradafen.webview.view.X5WebView;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.paysdk.event.LiveNessEvent;
import com.bratenix.paysdk.event.LiveNessNotCompleteEvent;

import weblistener.InterWebListener;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 人脸识别
 */
@NBSInstrumented
public class PayFaceVerificationActivity extends BaseActivity {
    private X5WebView mWebView;
    private TextView mTvTitle;
    private ImageView mIvBack;
    private String mUrl;

    /**
     * Holds the permission-request subscription so onDestroy can dispose it; each call to
     * requestPerMissions overwrites it.
     */
    private Disposable mDisposable;
    /**
     * Request code for the app-settings screen; onActivityResult matches on it to ask for
     * permissions again.
     */
    private static int APP_DETAILS_SETTINGS_REQUEST_CODE=1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the touch to the instrumentation hook before normal dispatch, so gestures are
        // recorded even when a child view consumes them.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // If the extra is absent, mUrl stays null and a granted permission request then loads
        // nothing.
        mUrl = getIntent().getStringExtra("url");
        mTvTitle.setText("人脸识别");
        // Starts the permission flow; the page itself is loaded from that flow's callback, not
        // here.
        requestPerMissions();
    }

    @Override
    public void initListener() {
        // The back icon counts as an unfinished check: faceFinish(false) posts
        // LiveNessNotCompleteEvent and finishes without RESULT_OK.
        mIvBack.setOnClickListener(v -> {
            faceFinish(false);
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    public void initView() {
        mTvTitle = findViewById(R.id.pay_tv_title);
        mIvBack = findViewById(R.id.pay_iv_back);
        mWebView = findViewById(R.id.webview);

        String mUserAgent = mWebView.getSettings().getUserAgentString();
        // The marker is appended with no separator, so the page sees the stock agent string
        // followed directly by "FuKaBrowser".
        mWebView.getSettings().setUserAgentString(mUserAgent + "FuKaBrowser");

        // Page JavaScript reaches YufuJacaScriptInter as the global object "yufu", for example
        // yufu.liveNessResult().
        mWebView.addJavascriptInterface(new YufuJacaScriptInter(), "yufu");

        // Both the client and the chrome client report to the same listener, so title changes from
        // either source end up in showTitle.
        mWebView.getX5WebViewClient().setInterWebListener(interWebListener);
        mWebView.getX5WebChromeClient().setInterWebListener(interWebListener);
    }

    /**
     * Only showTitle acts; progress, page-finished and error callbacks are ignored.
     * shouldInterceptRequest returns null, so the web view loads every request itself.
     */
    InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void startProgress(int mNewProgress) {

        }

        @Override
        public void onPageFinished(String url) {

        }

        @Override
        public void showErrorView(int type) {

        }

        @Override
        public void showTitle(String title) {
            // An empty or null page title leaves the current title in place.
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            }
        }

        @Override
        public void hindProgressBar() {

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }
    };

    public class YufuJacaScriptInter {

        @JavascriptInterface
        public void liveNessResult() {
            faceFinish(true);
        }
    }

    /**
     * A true flag posts LiveNessEvent and sets RESULT_OK. A false flag posts
     * LiveNessNotCompleteEvent and sets no result, so the caller gets the default cancelled
     * result. Both paths finish the activity.
     */
    private void faceFinish(boolean success) {
        Object object = null;
        if (success) {
            object = new LiveNessEvent();
        } else {
            object = new LiveNessNotCompleteEvent();
        }
        com.hwangjr.rxbus.RxBus.get().post(object);
        if (success) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * The sync manager instance is created first because the pre-Lollipop branch calls
     * CookieSyncManager.getInstance(). Session cookies and then all cookies are removed. On API 21
     * and up flush persists the removal; older versions sync instead.
     */
    private void cleanCookie() {
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        int version = Build.VERSION.SDK_INT;
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order is cookies, the permission subscription, web storage, then the web view.
        // All of it runs before super.onDestroy.
        cleanCookie();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        WebStorage.getInstance().deleteAllData();
        try {
            if (null != mWebView) {
                // An empty page is loaded before stopping, so the old content is dropped. Both
                // clients are detached so no callbacks reach the finishing activity. Any exception
                // here is caught, so super.onDestroy still runs.
                NBSWebLoadInstrument.loadDataWithBaseURL(mWebView, null, "", "text/html", "utf-8", null);
                mWebView.stopLoading();
                mWebView.setWebChromeClient(null);
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        switch (keyCode) {
            // Back behaves like the back icon. Returning true consumes the key, so the default
            // finish does not run as well. Other keys go to the superclass.
            case KeyEvent.KEYCODE_BACK:
                faceFinish(false);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setLayout() {
        // The layout must contain the pay_tv_title, pay_iv_back and webview ids that initView
        // looks up.
        return R.layout.pay_protocol_layout;
    }


    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Resumes the web view and its JavaScript timers each time the activity returns to the
        // foreground.
        mWebView.onResume();
        mWebView.resumeTimers();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Asks for all four permissions at once; the callback gets a single boolean that is true only
     * when all of them are granted.
     */
    private void requestPerMissions() {
        RxPermissions r = new RxPermissions(this);
        mDisposable = r.request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO ,
                Manifest.permission.WRITE_EXTERNAL_STORAGE ,
                Manifest.permission.READ_EXTERNAL_STORAGE )

                .subscribe(is_granted -> {
                    if (is_granted) {
                        if (mUrl != null) {
                            BaseWebView baseWebView = mWebView;
                            // The View branch loads the page through the instrumentation wrapper
                            // so the load is tracked; the other branch calls loadUrl directly.
                            if (!(baseWebView instanceof View)) {
                                baseWebView.loadUrl(mUrl);
                            } else {
                                NBSWebLoadInstrument.loadUrl(baseWebView, mUrl);
                            }
                        }
                    } else {
                        // The dialog cannot be dismissed by touching outside it or by pressing
                        // back, so the user must choose settings or cancel.
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setMessage("请检查照相机、录音、存储权限是否全部开启，否则会影响您的正常使用，请前往设置页面开启")
                                .setPositiveButton("去设置", (dialog, which) -> {
                                    startSetting(PayFaceVerificationActivity.this);
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Cancel closes the screen without posting any event or
                                        // setting a result.
                                        finish();
                                    }
                                }).create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    }
                });
    }

    private void startSetting(Activity activity) {
        Intent mIntent = new Intent();
        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's package name opens this app's own details page.
        mIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(mIntent, APP_DETAILS_SETTINGS_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, because the settings screen returns no useful result.
        // Permissions are requested again, and a second denial shows the dialog again.
        if (requestCode == APP_DETAILS_SETTINGS_REQUEST_CODE) {
            requestPerMissions();
        }
    }
}
