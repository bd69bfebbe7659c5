/*
 * Displays a web page in an X5WebView, with the URL and an optional title taken from the launching
 * Intent. One InterWebListener is shared by the view's web client and chrome client; it lets the
 * page's title replace the header text. onResume resumes the view and its timers. onDestroy clears
 * cookies and web storage and then tears down the view. onActivityResult passes file-chooser
 * results for request codes 1 and 2 to the chrome client.
 */
package com.bratenix.paysdk.act;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.bradafen.webview.view.X5WebView;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;

import weblistener.InterWebListener;

/**
 * webView页面
 */
@NBSInstrumented
public class PayProtocolActivity extends BaseActivity {

    private X5WebView mWebView;
    private TextView mTvTitle;
    private ImageView mIvBack;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void initView() {
        mTvTitle = findViewById(R.id.pay_tv_title);
        mIvBack = findViewById(R.id.pay_iv_back);
        initWeb();
        initViewWithConfig();

    }

    private void initWeb(){
        mWebView = findViewById(R.id.webview);
        // Appends a marker to the existing user agent rather than replacing it, so the default X5
        // agent string is kept.
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + "FuKaBrowser"); //添加ua
        // interWebListener is a field initializer, so it already exists when initView calls this
        // method.
        mWebView.getX5WebViewClient().setInterWebListener(interWebListener);
        mWebView.getX5WebChromeClient().setInterWebListener(interWebListener);
    }

    private void initViewWithConfig() {

    }


    InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void showTitle(String title) {
            // Empty or null titles are ignored. The title from the Intent stays until a page
            // reports a non-empty one.
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            }
        }

        @Override
        public void startProgress(int newProgress) {

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null never intercepts a request, so every resource loads normally.
            return null;
        }

        @Override
        public void onPageFinished(String url) {

        }

        @Override
        public void showErrorView(int type) {

        }

        @Override
        public void hindProgressBar() {

        }

    };


    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing "title" extra leaves the header text from the layout as it is.
        if (title != null) {
            mTvTitle.setText(title);
        }
        // With no "url" extra, nothing is loaded and the view stays blank.
        if (url != null) {
            if(!(mWebView instanceof View)){
                mWebView.loadUrl(url);
            }else{
                NBSWebLoadInstrument.loadUrl(mWebView,url);
            }
        }

    }

    @Override
    public void initListener() {
        // Tapping the back icon only closes the screen; the page's own history is not navigated.
        mIvBack.setOnClickListener(v -> {
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });

    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 清除cookie
     */
    private void cleanCookie() {
        // createInstance must run before CookieSyncManager.getInstance is used in the pre-21
        // branch below.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager manager = CookieManager.getInstance();
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        manager.removeSessionCookies(null);
        manager.removeAllCookie();
        // Level 21 and above write the cookie removals to storage with flush; older levels use the
        // sync manager's sync instead.
        if (sdkVersion >= 21) {
            manager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back closes the whole screen, even if the web view has history that could be navigated.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setLayout() {
        return R.layout.pay_protocol_layout;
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // The view and its timers are resumed on every return to the foreground, since pages may
        // pause them while the screen is hidden.
        mWebView.onResume();//调用webView.onResume()
        mWebView.resumeTimers();//调用X5内核的resumeTimers()
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cookies and all web storage are cleared before the view is destroyed, so nothing
        // persists past this screen.
        cleanCookie();
        WebStorage.getInstance().deleteAllData();
        try {
            if (mWebView != null) {
                // A blank page is loaded and both clients are detached before destroy, so no
                // callbacks reach this activity afterwards.
                NBSWebLoadInstrument.loadDataWithBaseURL(mWebView,null, "", "text/html", "utf-8", null);
                mWebView.stopLoading();
                mWebView.setWebChromeClient(null);
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                // Nulling the field makes any later call through mWebView fail visibly instead of
                // reaching a destroyed view.
                mWebView = null;
            }
        } catch (Exception e) {
            // Exceptions from the teardown are swallowed so that super.onDestroy below still runs.
            String msg = e.getMessage();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 goes to uploadMessage and 2 to uploadMessageForAndroid5; any other code
        // is ignored.
        if (requestCode == 1) {
            mWebView.getX5WebChromeClient().uploadMessage(data, resultCode);
        } else if (requestCode == 2) {
            mWebView.getX5WebChromeClient().uploadMessageForAndroid5(data, resultCode);
        }
    }
}
