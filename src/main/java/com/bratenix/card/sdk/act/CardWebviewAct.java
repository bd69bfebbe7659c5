/*
 * Hosts a web page in an X5WebView and lets that page start a payment through a JavaScript bridge.
 * The intent supplies the URL, the title and an optional gift JSON, which is passed back into the
 * page after each load. On the scan path, the page sends a scan-pay message, an order-signing
 * request is built from it, and the pay SDK opens with the returned merchant id and order number.
 * On the huafei path, the pay SDK opens directly. Parsed entities and the order response are kept
 * in fields so the success callback can forward them to CardPaySuccessAct. On destroy, cookies,
 * web storage and the WebView are torn down.
 */
package com.bratenix.card.sdk.act;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.bradafen.webview.view.X5WebView;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardPaySuccessAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.PhoneRecharge;
import com.bratenix.card.sdk.entity.ScanPayEntity;
import com.bratenix.card.sdk.entity.req.CreateOrderFukaSignReq;
import com.bratenix.card.sdk.entity.rsp.CreateOrderFukaSignRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.paysdk.PaySdk;

import rxhttp.wrapper.utils.LogUtil;

/**
 * The activity lifecycle, touch, click and key callbacks are each wrapped in NBS instrumentation
 * enter/exit calls around the real work.
 */
@NBSInstrumented
public class CardWebviewAct extends CardBaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView btn_return;
    private String url;
    private String title;
    private X5WebView mView;
    /**
     * Stays null unless the intent carries a "json" extra, so the gift callback into the page is
     * skipped by default.
     */
    private String giftJson;
    /**
     * Set only when an order-signing request succeeds; paySuccess reads it for the total money and
     * leaves the price unset while it is null.
     */
    CreateOrderFukaSignRsp createOrderFukaSignRsp;
    /**
     * Holds the last scan-pay message from the page; paySuccess adds scanStr to the result bundle
     * only when this is non-null.
     */
    ScanPayEntity scanPayEntity;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_webview);
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        mView = findViewById(R.id.webview);
        btn_return.setOnClickListener(this);
        tvTitle.setVisibility(View.VISIBLE);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Each call builds a separate bridge object with the same two methods, so the page can
        // reach either method under any of the three names.
        mView.addJavascriptInterface(getHtmlObject(), "scanPay");
        mView.addJavascriptInterface(getHtmlObject(), "yufu");
        mView.addJavascriptInterface(getHtmlObject(), "huafei");
        // The marker is appended straight onto the engine's default user agent, so a page can test
        // for it as a suffix.
        mView.getSettings().setUserAgentString(mView.getSettings().getUserAgentString() + "FuKaBrowser");
        if (getIntent().hasExtra("json")) {
            giftJson = getIntent().getStringExtra("json");
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            // Used when the intent has no title or an empty one; showTitle can still replace it
            // once a page reports its own title.
            tvTitle.setText("扫码付款");
        }
        // With no URL nothing is loaded, but the bridge and listener below are still registered.
        if (url != null) {
            NBSWebLoadInstrument.loadUrl(mView, url);
        }
        mView.getX5WebViewClient().setInterWebListener(new weblistener.InterWebListener() {
            @Override
            public void startProgress(int newProgress) {

            }

            @Override
            public void showTitle(String title) {
                // Page titles replace the current heading only when non-empty, so a blank page
                // title keeps the intent or fallback title.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void onPageFinished(String url) {
                // Runs after every finished page, so the gift call repeats on each navigation. The
                // JSON is spliced in unquoted, so it has to be a valid JavaScript literal such as
                // {"id":1}.
                if (!TextUtils.isEmpty(giftJson)) {
                    NBSWebLoadInstrument.loadUrl(mView, "javascript:openTheGiftCall(" + giftJson + ")");
                }
            }

            @Override
            public void showErrorView(int type) {

            }

            @Override
            public void hindProgressBar() {

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return null;
            }

        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private Object getHtmlObject() {
        return new Object() {
            @JavascriptInterface
            public void HtmlcallHuafei(String json) {
                // The huafei path skips order creation and pays directly with the merchant order
                // id and token from the page's JSON.
                PhoneRecharge phoneRecharge = gson.fromJson(json, PhoneRecharge.class);
                openPay(phoneRecharge.getMerchantOrderId(), phoneRecharge.getGetToken());
            }

            @JavascriptInterface
            public void callBackScanPayStr(String message) {
                // Stored in the shared field before posting so that paySuccess can later enrich
                // and forward the same entity.
                scanPayEntity = gson.fromJson(message, ScanPayEntity.class);
                if (scanPayEntity != null) {
                    // Bridge calls do not arrive on the main thread, so the order request, and the
                    // observer it creates, is started from the UI thread.
                    runOnUiThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            requestOrderData(scanPayEntity);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }
        };
    }

    /**
     * Both branches clear session and persistent cookies. They differ only in how the change is
     * committed: flush() on API 21 and above, and CookieSyncManager.sync() below that.
     * createInstance runs first so that getInstance in the old branch has a manager to return.
     */
    private void cleanCookie() {
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    private void openPay(final String merchantId, final String orderNo) {

        // Exiting the SDK just closes this screen. Success opens the result screen with the raw
        // result under "okstr" and the fixed marker "scan_code" under "qufen", then closes this
        // screen.
        openPaySdk(merchantId, orderNo, new PaySdk.PayCallback() {
            @Override
            public void exit(String result) {
                finish();
            }

            @Override
            public void paySuccess(String result) {
                LogUtil.log("pay return json" + result);
                Bundle mBundle = new Bundle();
                mBundle.putString("okstr", result);
                mBundle.putString("qufen", "scan_code");
                if (scanPayEntity != null) {
                    // The order number here is the one that was passed into openPay, so on the
                    // scan path it is the order number from the signing response.
                    scanPayEntity.setFukaOrderNo(orderNo);
                    if (createOrderFukaSignRsp != null) {
                        scanPayEntity.setFukaOrderPrice(createOrderFukaSignRsp.getTotalMoney());
                    }
                    mBundle.putString("scanStr", gson.toJson(scanPayEntity));
                }
                openActivity(CardPaySuccessAct.class, mBundle);
                finish();
            }
        });
    }

    private void requestOrderData(ScanPayEntity scanPayEntity) {
        // Builds the order-signing request from the page's scan data plus the phone number held in
        // CardConfig, then sends it as JSON through doObRequest.
        CreateOrderFukaSignReq req = new CreateOrderFukaSignReq(getRequestDeviceId(), "CreateOrderSign.Req");
        req.setTitle("扫码支付");
        if (!TextUtils.isEmpty(scanPayEntity.getRecordId())) {
            req.setMerchantInfoRecordId(scanPayEntity.getRecordId());
        } else {
            // When the entity carries no record id, the fixed id "999" is sent instead of an empty
            // value.
            req.setMerchantInfoRecordId("999");
        }
        req.setMerNo(scanPayEntity.getMerNo());
        req.setMerchantOrderAmt(scanPayEntity.getAmt());
        req.setMerchantOrderId(scanPayEntity.getMerOrderId());
        req.setPhoneNum(CardConfig.getInstance().mobile);
        req.setContent(scanPayEntity.getMerName());//商户名称
        req.setNotifyUrl(scanPayEntity.getNotifyUrl());
        doObRequest(gson.toJson(req), new PurchaseObserver<CreateOrderFukaSignRsp>(CardWebviewAct.this) {
            @Override
            public void onSuccess(CreateOrderFukaSignRsp orderCreateRsp) {
                super.onSuccess(orderCreateRsp);
                // Saved before openPay so that paySuccess can copy getTotalMoney into the
                // forwarded entity.
                createOrderFukaSignRsp = orderCreateRsp;
                openPay(orderCreateRsp.getMerchantId(), orderCreateRsp.getOrderNo());
            }
        });
    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Steps back through the WebView history first and closes the activity only when there is
        // no earlier page.
        if (v.getId() == R.id.btn_return) {
            if (mView.canGoBack())
                mView.goBack();
            else
                finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        // Cookies and web storage are cleared for the whole WebView engine, not just this page,
        // before the view itself is torn down.
        cleanCookie();
        WebStorage.getInstance().deleteAllData();
        try {
            if (mView != null) {
                // Loads an empty document, stops loading and detaches the clients before destroy,
                // so no further callbacks reach this activity. Any exception is swallowed so that
                // super.onDestroy still runs.
                NBSWebLoadInstrument.loadDataWithBaseURL(mView, null, "", "text/html", "utf-8", null);
                mView.stopLoading();
                mView.setWebChromeClient(null);
                mView.setWebViewClient(null);
                mView.destroy();
                mView = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The hardware back key mirrors the title-bar button: it goes back in web history, or
        // finishes on the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回上一页面
            if (mView.canGoBack()) {
                mView.goBack();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default finish in super never runs for
            // it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Resumes the page and the engine timers whenever the activity comes to the foreground.
        mView.onResume();
        mView.resumeTimers();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
