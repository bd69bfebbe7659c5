/*
 * Shows the page from the intent's "url" extra in an X5WebView, titled with the "title" extra,
 * with a back button and back key that close the screen. On destroy it clears cookies and all web
 * storage, then blanks, stops and destroys the web view before the base teardown. The lifecycle
 * and input overrides wrap the framework calls in instrumentation hooks.
 */
package com.bratenix.member.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.bradafen.webview.view.X5WebView;
import com.bratenix.member.MemberConfig;
import com.bratenix.member.MemberUIConfig;
import com.bratenix.member.R;

@NBSInstrumented
public class MemProtocolActivity extends Activity {

    private ImageView mIvBack;
    private TextView mTvTitle;
    private X5WebView mWebView;

    private String mUrl;
    private String mTitle;

    private MemberConfig mMemberConfig;//配置参数
    private MemberUIConfig mMemberUIConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_protocol_layout);
        mMemberConfig = MemberConfig.getInstance();
        mMemberUIConfig = mMemberConfig.memberUIConfig;
        if(mMemberUIConfig==null || mMemberUIConfig.statusBarColor==0){
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.member_white_color)
                    .titleBar(R.id.viewLoginStatusBar)
                    .init();
        }else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(mMemberUIConfig.statusBarColor)
                    .titleBar(R.id.viewLoginStatusBar)
                    .init();
        }
        mTvTitle = findViewById(R.id.member_title);
        mIvBack = findViewById(R.id.member_return);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mWebView = findViewById(R.id.webview);
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        // The title is set only when a URL is present; a URL without a "title" extra sets null
        // text.
        if(mUrl!=null)
            mTvTitle.setText(mTitle);
        // The page is loaded through the instrumentation helper, and nothing is loaded when the
        // extra is missing.
        if(mUrl!=null)
            NBSWebLoadInstrument.loadUrl(mWebView, mUrl);
        initViewWithConfig();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 清除WebView缓存
     */
    private void cleanCookie(){
        //清除网页访问留下的缓存
        //由于内核缓存是全局的因此这个方法不仅仅针对webview而是针对整个应用程
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Both branches remove session cookies and then all cookies; API 21 and above persist this
        // with flush(), older versions through CookieSyncManager.sync().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            /**
             * 清除所有cookie
             */
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else{
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void onDestroy() {
        // Cookies and web storage are cleared before the web view is torn down.
        cleanCookie();
        WebStorage.getInstance().deleteAllData();
        // Any exception during teardown is caught, so super.onDestroy() still runs.
        try {
            if (mWebView != null) {
                // Loading an empty page and stopping halts content still loading before the
                // clients are detached and destroy() is called. Nulling mWebView afterwards makes
                // the null check skip this block on a repeat call.
                NBSWebLoadInstrument.loadDataWithBaseURL(mWebView, null, "", "text/html", "utf-8", null);
                mWebView.stopLoading();

                // 释放资源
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

    private void initViewWithConfig(){

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back closes the screen at once and consumes the key, so the page's own history is never
        // navigated.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
