/*
 * Hosts a web page inside an in-app web view and connects it to native screen behaviour. The
 * launcher builds the intent extras; onCreate reads them into fields, builds request headers,
 * registers a JavaScript bridge object and loads the URL with those headers. The shared
 * webListener reacts to page events: it updates the title and progress bar, closes the screen on a
 * logout URL, and marks the page as loaded. After that mark is set, lifecycle callbacks and the
 * pay-success bus event call named handlers in the page, such as nativeOnShow and nativeOnHide.
 * Back navigation first honours the close-on-back flags and otherwise walks the web history.
 */
package com.bradafen.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.base.BaseApplication
import com.bradafen.base.bus.EventBus
import com.bradafen.base.utils.DeviceIdUtil
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.R
import com.bradafen.common.databinding.CommonActivityWebBinding
import com.bradafen.common.model.XClient
import com.bradafen.common.utils.AppUtils
import com.bradafen.ui.title.OnTitleBarListener
import rxhttp.wrapper.utils.GsonUtil
import weblistener.InterWebListener

/**
 * 加载Webview
 */
@Route(path = "/common/web")
@NBSInstrumented
class WebActivity : BaseActivity() {

    private lateinit var mBinding: CommonActivityWebBinding

    private var mTitle = ""


    private var linkUrl = ""

    private var isShare = false

    private var isTitleFixed = false

    private var isBackClose = false

    /**
     * Set only by the page through the bridge callback backClosePage, separate from the
     * intent-driven isBackClose.
     */
    private var isH5BackClose = false

    /**
     * Stays false until the first onPageFinished, so onPause and onResume send no page events
     * before the page is ready.
     */
    private var isPageLoaded = false

    private var mode = MODE_DEFAULT

    /**
     * 退出登录成功的回调地址
     */
    private val LOGOUT_SUCCEEDED = "scheme://logout/succeeded"

    /**
     * Filled by initRequestHeader before loadUrl sends it; an empty map means the page loads with
     * no extra headers.
     */
    private var headerMap = mutableMapOf<String, String>()

    private fun initBus() {
        // Observes with this activity as lifecycle owner; each "wx_pay_success" post is passed on
        // to the page through notifyH5WxPaySuccess.
        EventBus.with<String>("wx_pay_success").observe(this, {
            notifyH5WxPaySuccess()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to the web view's chrome client, so results for requests
        // started from the page can reach it.
        mBinding.webView.x5WebChromeClient.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBus()
        // initParams and initRequestHeader must run before the binding is used, because the title,
        // the title bar visibility and loadUrl all read the fields they fill.
        initParams()
        initRequestHeader()
        mBinding = CommonActivityWebBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.titleBar.setTitle(mTitle)
        // The title bar is hidden only when the URL contains the literal marker
        // yufuNavigationBarHidden; for example, a URL ending in ?yufuNavigationBarHidden=1 gets
        // View.GONE.
        mBinding.titleBar.setVisibility(if (linkUrl.contains("yufuNavigationBarHidden")) View.GONE else View.VISIBLE)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.common_white)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()

        // Removes any interface registered under this name before the app's own bridge object is
        // added.
        mBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")

        mBinding.webView.addJavascriptObject(CommonJavaScriptInterface(this@WebActivity, object :
            CommonJavaScriptInterface.CallBack {
            override fun backClosePage(flag: Boolean) {
                isH5BackClose = flag
            }

            override fun changeTitle(title: String?) {
                // Bridge calls can arrive off the main thread, so a non-empty title is posted to
                // the UI thread; null or empty titles leave the current one in place.
                if (title != null && title.isNotEmpty()) {
                    runOnUiThread {
                        mBinding.titleBar.setTitle(title)
                    }
                }
            }
        }), null)



        // The progress bar is shown before loading starts; webListener then updates it and hides
        // it.
        mBinding.progress.show()
        loadUrl()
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

    }

    /**
     * Goes back one step in the web history, or closes the screen when there is no history left,
     * and ignores the close flags that onBackPressed checks.
     */
    public fun goBack() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun initParams() {
        mTitle = intent.getStringExtra(TITLE) ?: ""
        linkUrl = intent.getStringExtra(LINK_URL) ?: ""
        isShare = intent.getBooleanExtra(IS_SHARE, false)
        isTitleFixed = intent.getBooleanExtra(IS_TITLE_FIXED, false)
        mode = intent.getIntExtra(PARAM_MODE, MODE_DEFAULT)
        isTitleFixed = intent.getBooleanExtra(IS_TITLE_FIXED, false)
        // A missing extra defaults to false, so back navigation walks the history unless the
        // caller or the page asks for closing.
        isBackClose = intent.getBooleanExtra(IS_BACK_CLOSE, false)
    }

    /**
     * 请求头参数
     */
    private fun initRequestHeader() {
        // Headers are built only after the stored privacy agreement flag is true; otherwise
        // headerMap stays empty.
        val privacyAgreement = SpUtils.getBoolean("privacyAgreement", false) ?: false
        if (privacyAgreement) {
            val sessionId = SpUtils.getString("Sp_SessionId", "")
            val phoneModel = AppUtils.getPhoneModel()
            AppUtils.getChannelName()
            val systemVersion = AppUtils.getSystemVersion()
            val deviceWidth = DisplayUtil.getDisplayWidthInPx(BaseApplication.context)
            val deviceHeight = DisplayUtil.getDisplayHeightInPx(BaseApplication.context)
            val versionName = AppUtils.getVersionName()
            val versionCode = AppUtils.getVersionCode()
            val deviceId = DeviceIdUtil.getDeviceId(BaseApplication.context)
            val channelId = AppUtils.getChannelId()
            // The display size is sent as width*height in pixels, for example "1080*2340".
            val client = XClient(
                channelId,
                deviceId,
                1,
                versionCode.toString(),
                "android",
                1001,
                phoneModel ?: "",
                "${deviceWidth}*${deviceHeight}",
                sessionId ?: "",
                1, 1, 1,
                systemVersion ?: "",
                versionName
            )
            // If the stored session id is null, neither sessionId nor X-Client is added, even
            // though the client object was built.
            sessionId?.let {
                headerMap["sessionId"] = it
                val xClient = GsonUtil.toJson(client)
                headerMap["X-Client"] = xClient
            }
        }
    }

    private fun loadUrl() {
        // Sends the URL together with headerMap; the page listeners are attached to both the
        // chrome client and the web view client right after this call.
        NBSWebLoadInstrument.loadUrl(mBinding.webView, linkUrl, headerMap)
        mBinding.webView.x5WebChromeClient.setInterWebListener(webListener)
        mBinding.webView.x5WebViewClient.setInterWebListener(webListener)
    }

    @SuppressLint("AddJavascriptInterface", "WrongThread")
    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Either flag closes the screen right away, even when there is history; for example, with
        // isBackClose false but the page having called backClosePage(true), one back press
        // finishes the activity.
        if (isBackClose || isH5BackClose) {
            finish()
        } else {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * WebView加载状态回调
     */
    private val webListener = object : InterWebListener {
        override fun onPageFinished(url: String?) {
            // Tells the page that it has loaded and is showing, then sets isPageLoaded so that
            // later pause and resume events are forwarded to it.
            mBinding.webView.callHandler("nativeOnLoaded") { _: String? ->

            }
            mBinding.webView.callHandler("nativeOnShow") { _: String? ->

            }
            isPageLoaded = true
        }

        override fun startProgress(progress: Int) {
            mBinding.progress.setWebProgress(progress)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            // Only an exact match with LOGOUT_SUCCEEDED posts sticky value 2 on "login_event" and
            // closes the screen; returning null lets every request, this one included, load
            // normally.
            if (url?.equals(LOGOUT_SUCCEEDED) == true) {
                //退出
                EventBus.with<Int>("login_event").postStickyData(2)
                finish()
            }
            return null
        }

        override fun showTitle(title: String?) {
            // A title passed in the intent always wins over the page's own title; the page title
            // is used only when the intent title is empty.
            if (!TextUtils.isEmpty(mTitle)) {
                mBinding.titleBar.setTitle(mTitle)
            } else {
                if (!TextUtils.isEmpty(title)) {
                    mBinding.titleBar.setTitle(title)
                }
            }
        }

        override fun hindProgressBar() {
            mBinding.progress.setVisibility(View.GONE)
        }

        override fun showErrorView(type: Int) {
            // On any load error the title bar is shown again, even if the URL marker hid it, so
            // its left and right buttons remain reachable.
            mBinding.titleBar.setVisibility(View.VISIBLE)
        }
    }

    override fun onPause() {
        super.onPause()
        //模拟H5页面的onPageHide和onPageShow
        if (isPageLoaded) {
            // Together with nativeOnShow in onResume, this gives the page hide and show events
            // that follow the activity lifecycle.
            mBinding.webView.callHandler("nativeOnHide") { _: String? ->

            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPageLoaded) {
            mBinding.webView.callHandler("nativeOnShow") { _: String? ->

            }
        }
    }

    override fun onStop() {
        super.onStop()

        //退出当前页面
        mBinding.webView.callHandler("nativeOnUnload") { _: String? ->

        }
    }

    /**
     * 通知H5支付成功
     */
    private fun notifyH5WxPaySuccess() {
        // Calls nativeWxPaySuccess only when the page reports that it has that handler, so pages
        // without it are left alone.
        mBinding.webView.hasJavascriptMethod("nativeWxPaySuccess") {
            if (it) {
                mBinding.webView.callHandler("nativeWxPaySuccess") { _: String? ->

                }
            }
        }
    }


    /**
     * 询问H5能否返回，不能时回退或关闭页面
     */
    private fun nativeCanGoBack(isCloseAll: Boolean = false) {
        // The script evaluates to the string "false" when window.dsBridge is defined; only then is
        // the page asked about nativeCanGoBack.
        mBinding.webView.evaluateJavascript("javascript:window.dsBridge === undefined") {
            if (!TextUtils.isEmpty(it) && it == "false") {
                mBinding.webView.hasJavascriptMethod("nativeCanGoBack") { value ->
                    if (value == true) {
                        mBinding.webView.callHandler("nativeCanGoBack") { _: String? ->

                        }
                    } else if (isCloseAll) {
                        mBinding.webView.goBack()
                    } else {
                        finish()
                    }
                }
            } else if (isCloseAll) {
                mBinding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val TAG = "WebViewActivity"
        private const val TITLE = "title"
        const val LINK_URL = "link_url"
        private const val IS_SHARE = "is_share"
        private const val IS_TITLE_FIXED = "isTitleFixed"
        private const val IS_BACK_CLOSE = "isBackClose"

        const val PARAM_MODE = "param_mode"
        const val MODE_DEFAULT = 0//默认
        const val MODE_SONIC = 1//启动Sonic模式
        const val MODE_SONIC_WITH_OFFLINE_CACHE = 2

        const val DEFAULT_TITLE = ""
        const val DEFAULT_URL = ""

        /**
         * isShare and isTitleFixed default to true here, while initParams reads a missing extra as
         * false.
         */
        fun start(
            context: Context,
            title: String,
            url: String,
            isShare: Boolean = true,
            isTitleFixed: Boolean = true,
            mode: Int = MODE_DEFAULT,
            isBackClose: Boolean = false
        ) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(LINK_URL, url)
            intent.putExtra(IS_SHARE, isShare)
            intent.putExtra(IS_TITLE_FIXED, isTitleFixed)
            intent.putExtra(IS_BACK_CLOSE, isBackClose)
            intent.putExtra(PARAM_MODE, mode)
            context.startActivity(intent)
        }
    }
}
