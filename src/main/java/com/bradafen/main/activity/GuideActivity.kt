/*
 * Shows a swipeable, non-looping series of four bundled guide images and reveals a join button
 * only on the last page. Tapping that button opens MainActivity and closes this screen. The
 * optional bundle given to start is stored as the "pushNotifyDate" extra and read back unchanged
 * on that tap, so it reaches MainActivity. Each lifecycle, touch and key override wraps the
 * superclass call in NBS instrumentation calls.
 */
package com.bradafen.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.request.ImageRequest

import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.main.R
import com.bradafen.main.databinding.MainActivityGuideBinding
import com.bradafen.ui.bannerview.BaseBannerAdapter
import com.bradafen.ui.bannerview.BaseViewHolder

/**
 * 引导页
 */
@NBSInstrumented
class GuideActivity : BaseActivity() {

    private lateinit var mBinding: MainActivityGuideBinding
    /**
     * Drawable resource ids in display order. The adapter gets these ints as its items, and the
     * last-page check uses this list's size, so adding or removing an entry moves the join button
     * with it.
     */
    private var mGuideImgList = mutableListOf(
        R.mipmap.main_img_guide_1,
        R.mipmap.main_img_guide_2,
        R.mipmap.main_img_guide_3,
        R.mipmap.main_img_guide_4
    )

    companion object {
        // A null bundle puts no extra, so the later getBundleExtra on the join tap returns null
        // and MainActivity gets null.
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, GuideActivity::class.java)
            bundle?.let {
                intent.putExtra("pushNotifyDate", it)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // 被带到前台时直接关闭
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            // The end call must come before the early return so the begin call above always has a
            // matching end.
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }

        mBinding = MainActivityGuideBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        ImmersionBar.with(this).init()

        initView()

        // finish after starting MainActivity takes the guide off the back stack, so pressing back
        // from the main screen does not return here.
        mBinding.btnJoin.click {
            val bundle = intent.getBundleExtra("pushNotifyDate")
            MainActivity.start(this, bundle)
            finish()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initView() {
        // Looping is off, so the last index (size - 1, which is 3 here) is reached only by swiping
        // forward. create receives the same list that onPageSelected measures against.
        mBinding.bannerGuide.setCanLoop(false)
            .setIndicatorStyle(0) //设置指示器样式
            .setIndicatorSlideMode(3) //动画模式
            .setIndicatorMargin(0, 0, 0, DisplayUtil.dp2px(34f))
            .disallowParentInterceptDownEvent(true)
            .setAdapter(BannerAdapter())
            .setIndicatorSliderColor(
                ContextCompat.getColor(
                    this,
                    R.color.common_color_main_15
                ), ContextCompat.getColor(this, R.color.common_color_guide)
            )
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With four images, position 3 shows the button and positions 0 to 2 set it to
                    // GONE, so it takes no layout space while hidden.
                    if (position == mGuideImgList.size - 1) { //最后一页显示加入按钮
                        mBinding.btnJoin.visibility = View.VISIBLE
                    } else {
                        mBinding.btnJoin.visibility = View.GONE
                    }
                }
            }).create(mGuideImgList)
    }

    /**
     * The gesture is reported before normal dispatch, and the superclass result is returned
     * unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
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
        // Stop has a single instrumentation call and no begin/end pair, unlike the other lifecycle
        // methods.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * 引导页轮播适配器
     */
    inner class BannerAdapter : BaseBannerAdapter<Int>() {

        override fun getLayoutId(viewType: Int): Int = R.layout.main_item_guide

        /**
         * item is a drawable resource id. It is loaded through Coil's shared image loader into
         * iv_guide, and enqueue returns at once while loading runs asynchronously.
         */
        override fun bindData(holder: BaseViewHolder<Int>, item: Int, position: Int, pageSize: Int) {

            val imageView = holder.findViewById<ImageView>(R.id.iv_guide)
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(item)
                .target(imageView).build()
            loader.enqueue(request)
        }
    }
}
