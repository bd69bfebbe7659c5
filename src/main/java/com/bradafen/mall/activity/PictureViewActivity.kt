/*
 * Shows a swipeable full-screen set of images passed in the route extra "images", with a page
 * counter and a close button. onCreate injects images through ARouter before initView hands them
 * to the banner, so that order must stay. The remaining overrides report lifecycle, touch and key
 * events to instrumentation around the default handling.
 */
package com.bradafen.mall.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.adapter.CommonImgsBannerAdapter
import com.bradafen.mall.R
import com.bradafen.mall.databinding.MallActivityPictureViewBinding
import kotlin.jvm.JvmField

/**
 *@Description: 商品大图预览
 */
@NBSInstrumented
@Route(path = "/goods/picture_view")
class PictureViewActivity : BaseActivity() {

    /**
     * Filled by ARouter injection in onCreate from the intent extra "images"; it stays null when
     * the extra is absent.
     */
    @Autowired
    @JvmField
    var images: ArrayList<String>? = null //商品展示图列表
    private lateinit var mBinding: MallActivityPictureViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Must come before initView, which reads images.
        ARouter.getInstance().inject(this)
        mBinding = MallActivityPictureViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        //状态栏 颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.black)
            .init()
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initListener() {
        // The close icon simply ends this screen.
        mBinding.ivClose.click {
            finish()
        }
    }

    private fun initView() {
        // Pages neither auto-play nor loop, so the first and last images are hard edges. The
        // built-in indicator is hidden because tvFlag shows the position instead, and the
        // lifecycle binds the banner to this activity.
        mBinding.bannerViewPager
            .setAutoPlay(false) // 是否自动轮播
            .setLifecycleRegistry(lifecycle) // 声明周期
            .setInterval(images?.size ?: 0) //轮播间隔时间
            .setCanLoop(false)
            .setIndicatorVisibility(View.GONE)
            .setAdapter(CommonImgsBannerAdapter())
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position is zero-based, so the third of five images shows "3/5".
                    mBinding.tvFlag.text = "${position + 1}/${images?.size}"
                }
            })
            .create(images)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Touch and key events are reported to instrumentation first; the default handling and its
        // result are unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
