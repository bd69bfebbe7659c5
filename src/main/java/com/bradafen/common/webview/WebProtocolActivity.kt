/*
 * Displays an intent-supplied web page inside this screen under a title bar, and is registered
 * with ARouter at /common/protocol. The left title button and the system back key both go through
 * onBackPressed, which steps back through the page history before finishing. The right button
 * finishes at once.
 */
package com.bradafen.common.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.databinding.CommonActivityWebProtrolBinding
import com.bradafen.ui.title.OnTitleBarListener

/**
 * 协议页：系统 WebView 打开 link_url，标题取 title
 */
@Route(path = "/common/protocol")
class WebProtocolActivity : BaseActivity() {

    private lateinit var mBinding: CommonActivityWebProtrolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CommonActivityWebProtrolBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A missing title extra shows an empty title instead of null.
        mBinding.titleBar.setTitle(intent.getStringExtra("title") ?: "")
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                onBackPressed()
            }

            override fun onRightClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {
            }
        })
        // Links inside the page stay in this view instead of opening a browser.
        mBinding.webView.webViewClient = WebViewClient()
        // The URL extra is read under the key WebActivity.LINK_URL; without it an empty string is
        // loaded.
        mBinding.webView.loadUrl(intent.getStringExtra(WebActivity.LINK_URL) ?: "")
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy tears the activity down.
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
