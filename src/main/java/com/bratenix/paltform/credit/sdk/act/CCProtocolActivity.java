/*
 * Activity that shows a web page in a WebView with JavaScript and DOM storage on. In initData,
 * loadType "1" loads the url extra as HTML and watches navigations. When the page navigates to an
 * address under mCreditCardConfig.requestUrl, the screen closes with result 103 instead of loading
 * it. Any other loadType loads the extra as an address. Back walks the page history before it
 * leaves the screen.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;

/**
 * A web page: extra "url" is an address, or with "loadType" "1" the page's HTML (the bank's card
 * opening form). When that form returns to the repayment server the card is open: the screen ends
 * with result 103.
 */
public class CCProtocolActivity extends BaseActivity {
    private WebView webView;

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_protocol;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.btn_return).setOnClickListener(v -> finish());
        webView = findViewById(R.id.protocol_webview);
        // Both are enabled before initData loads anything, so the first page already runs with
        // them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // With loadType "1" the url extra is the markup itself, loaded as text/html in utf-8 with
        // no base URL.
        if ("1".equals(getIntent().getStringExtra("loadType"))) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String target) {
                    // The prefix match covers any path or query under requestUrl. Returning true
                    // stops the WebView from loading that address.
                    if (target.startsWith(mCreditCardConfig.requestUrl)) {
                        setResult(103);
                        finish();
                        return true;
                    }
                    // Any other address is left to the WebView and loads inside it.
                    return false;
                }
            });
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            // Setting a plain client keeps followed links inside the WebView rather than passing
            // them to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Web history is used first; the screen closes only when the page cannot go back.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
