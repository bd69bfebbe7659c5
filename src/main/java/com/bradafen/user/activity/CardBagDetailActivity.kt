/*
 * Shows the detail screen for one card voucher. A launcher packs a CardVoucherModel into the
 * Intent, onCreate reads it back into cardVoucher, and initView copies its title, info, end time,
 * HTML contents, cover image and coupon code into the bound views. The HTML contents are wrapped
 * by getHtmlData before they go to the WebView, and the coupon code is turned into a QR bitmap by
 * RxQRCode together with a mipmap drawable. The class is marked deprecated, and each lifecycle and
 * input override pairs its super call with NBS instrumentation hooks.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import coil.load

import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.utils.RxQRCode
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityCardbagDetailBinding
import com.bradafen.user.model.CardVoucherModel

@NBSInstrumented
@Deprecated(message = "已废弃")
class CardBagDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and initListener run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: UserActivityCardbagDetailBinding

    /**
     * Null when the launcher was given null or the extra is missing; initView then shows null
     * texts and empty end times rather than failing.
     */
    private var cardVoucher: CardVoucherModel? = null

    companion object {
        /**
         * The "cardVoucher" key must match the one read in onCreate, or the detail screen opens
         * with no voucher.
         */
        fun startCardBagDetailActivity(context: Context, cardVoucherModel: CardVoucherModel?) {
            val intent = Intent(context, CardBagDetailActivity::class.java)
            intent.putExtra("cardVoucher", cardVoucherModel)
            context.startActivity(intent)
        }
    }

    /**
     * Wraps an HTML fragment in a full page with a device-width viewport, zero body margins, 13px
     * text and images capped at the view width; for example "<p>Hi</p>" becomes the only content
     * of body.
     */
    private fun getHtmlData(htmlData: String): String {
        return ("<html><head><meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1.0, user-scalable=no\"> <style>html{padding:0px;} body{word-wrap:break-word;"
                + "font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;"
                + "line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>"
                + htmlData + "</body></html>")
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding.tvGoodsTitle.text = cardVoucher?.goodsTitle
        mBinding.tvGoodsDesc.text = cardVoucher?.goodsInfo
        // A missing end time gives the label with nothing after the colon, instead of the text
        // "null".
        mBinding.tvGoodsEndtime.text = "有效期至：${cardVoucher?.couponEndTime ?: ""}"
        mBinding.tvEndtimeTip.text = "请于 ${cardVoucher?.couponEndTime ?: ""} 前，前往门店"
        // When goodsContents is null, let is skipped and null is passed as the page data.
        NBSWebLoadInstrument.loadDataWithBaseURL(
            mBinding.webView,
            null,
            cardVoucher?.goodsContents?.let { getHtmlData(it) },
            "text/html;charset=utf-8",
            "utf-8",
            null
        )

        mBinding.ivCover.load(cardVoucher?.goodsImg) {
            placeholder(R.color.common_color_placeholder)
            error(R.color.common_color_placeholder)
        }
        // The mipmap is converted to a bitmap and handed to creatQRCode along with the coupon
        // code, and the result goes straight into ivQr.
        val drawable: Drawable = resources.getDrawable(R.mipmap.user_mcdonald_qr_center)
        val bitmap: Bitmap =
            RxQRCode.creatQRCode(cardVoucher?.couponCode, RxQRCode.drawable2Bitmap(drawable))
        mBinding.ivQr.setImageBitmap(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityCardbagDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.viewStatusBar)
            .init()

        // Must run before initView, which reads cardVoucher.
        cardVoucher = intent.getParcelableExtra("cardVoucher")
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        // Releases the WebView that initView loaded before the activity itself is torn down.
        mBinding.webView.destroy()
        super.onDestroy()
    }

    /**
     * Reports each touch to the gesture instrument, then returns only the result of normal
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
            NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
