/*
 * Renders the goods-detail banner row as a swipeable pager of images and videos. convert stores
 * the model's video thumbnail URL, then initBanner builds a BannerViewPager over bannerList with
 * BannerAdapter as its page adapter. Each page shows either a Coil-loaded image or, when ifViedo
 * is 1, one VideoView that all video pages share; initVideo creates it on first need and bindData
 * moves it into the page being bound. The provider observes the activity lifecycle, so the video
 * pauses on ON_PAUSE and is released on ON_DESTROY, and it also pauses when its page leaves the
 * window.
 */
package com.bradafen.mall.adapter.provider

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.load
import coil.request.ImageRequest

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.common.model.ImgsRes
import com.bradafen.mall.R
import com.bradafen.mall.model.GoodsBannerModel
import com.bradafen.mall.model.IGoodsDetailType
import com.bradafen.mall.widget.FigureIndicatorView
import com.bradafen.ui.bannerview.BannerViewPager
import com.bradafen.ui.bannerview.BaseBannerAdapter
import com.bradafen.ui.bannerview.utils.BannerUtils
import com.bradafen.videoplayer.core.ijk.IjkPlayer
import com.bradafen.videoplayer.player.VideoView
import com.bradafen.videoplayer.ui.StandardVideoController
import com.bradafen.videoplayer.ui.component.CompleteView
import com.bradafen.videoplayer.ui.component.ErrorView
import com.bradafen.videoplayer.ui.component.GestureView
import com.bradafen.videoplayer.ui.component.PrepareView
import com.bradafen.videoplayer.ui.component.VodControlView
import com.zhpan.indicator.base.IIndicator

class GoodsBannerProvider(activity: Activity?) : BaseItemProvider<IGoodsDetailType>(),
    LifecycleObserver {
    /**
     * Holds the constructor argument cast to FragmentActivity. Its lifecycle drives both the
     * banner and this observer, and it is the context for every player view that initVideo builds.
     */
    private var activity: FragmentActivity
    /**
     * One player reused by every video page and every bind. It is created lazily, re-parented in
     * bindData, and paused or released from the lifecycle callbacks.
     */
    private var mVideoView: VideoView<IjkPlayer>? = null
    private var mVideoController: StandardVideoController? = null
    /**
     * Set in convert and read in bindData, so every video page in a banner shows this same
     * thumbnail.
     */
    private var mVideoThumbUrl: String? = null

    init {
        this.activity = activity as FragmentActivity
        // Registering here is what makes onPause and onDestroy run; each provider instance adds
        // itself once, at construction.
        activity.lifecycle.addObserver(this)

    }

    private fun initBanner(pager: BannerViewPager<ImgsRes>, list: List<ImgsRes>) {
        // Loop and autoplay are off, so pages keep list order and change only on a swipe. The
        // indicator is built fresh for each call, and create(list) comes last, after every setting
        // in the chain.
        pager.setOffScreenPageLimit(list.size)
            .setScrollDuration(600)
            .setCanLoop(false)
            .setLifecycleRegistry(activity.lifecycle)
            .setIndicatorSlideMode(0)
            .setIndicatorGravity(4)
            .setAutoPlay(false)
            .setIndicatorView(
                setupIndicatorView(list)
            )
            .disallowParentInterceptDownEvent(true)
            .setAdapter(BannerAdapter())
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Logs pager.currentItem rather than the callback's position argument.
                    BannerUtils.log("position:" + pager.currentItem)

                }

            })
            .setOnPageClickListener { clickedView, position ->
                onPageClicked(clickedView, position)
            }
            .create(list)
    }

    private fun onPageClicked(clickedView: View?, position: Int) {

    }

    @NBSInstrumented
    inner class BannerAdapter : BaseBannerAdapter<ImgsRes>() {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.mall_item_banner_child
        }

        override fun bindData(
            holder: com.bradafen.ui.bannerview.BaseViewHolder<ImgsRes>,
            data: ImgsRes,
            position: Int,
            pageSize: Int
        ) {
            // Each page layout holds both the video container and the image view, and the ifViedo
            // check below decides which one is visible.
            val videoContainer = holder.findViewById<FrameLayout>(R.id.video_container)
            val prepareView = holder.findViewById<PrepareView>(R.id.prepare_view)
            val thumb = prepareView.findViewById<ImageView>(R.id.thumb)

            val ivBanner = holder.findViewById<ImageView>(R.id.iv_banner)

            if (data.ifViedo == 1) {
                videoContainer.visibility = View.VISIBLE
                ivBanner.visibility = View.GONE
                if (mVideoView == null) {
                    initVideo()
                }

                // A view can have only one parent, so the shared player is detached from its
                // previous page before it is added here. Adding a view that still has a parent
                // throws IllegalStateException.
                if (mVideoView?.parent != null) {
                    val parent = mVideoView?.parent as FrameLayout
                    parent.removeView(mVideoView)
                }
                // Index 0 puts the player beneath any other children of the container.
                videoContainer.addView(mVideoView, 0)
                mVideoView?.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                // The prepare view of the page being bound is handed to the shared controller.
                mVideoController?.addControlComponent(prepareView, true)

                //播放当前视频
                mVideoView?.setUrl(data.url)
                // The thumbnail comes from the model's videoThumbImg, while data.url above is the
                // video source.
                val imageUrl = mVideoThumbUrl
                val thumbContext = thumb.context
                val imageLoader = Coil.imageLoader(thumbContext)
                val request = ImageRequest.Builder(thumbContext)
                    .data(imageUrl)
                    .target(thumb)
                    .build()
                // The request is asynchronous, and Coil fills thumb once the image arrives.
                imageLoader.enqueue(request)

                // Playback begins only when the prepare view is tapped.
                prepareView.setOnClickListener {
                    //开始播放
                    mVideoView?.start()
                }

                val ivMuteSwitch = holder.findViewById<ImageView>(R.id.iv_mute_switch)
                ivMuteSwitch.setOnClickListener {
                    // Toggles the mute state and swaps the icon so that it shows the new state.
                    // The player starts muted (see initVideo), so the first tap unmutes it.
                    if (mVideoView != null && mVideoView!!.isMute) {
                        mVideoView?.setMute(false)
                        ivMuteSwitch.setImageResource(R.drawable.dkplayer_ic_voice)
                    } else {
                        mVideoView?.setMute(true)
                        ivMuteSwitch.setImageResource(R.drawable.dkplayer_ic_mute)
                    }
                }
            } else {
                videoContainer.visibility = View.GONE
                ivBanner.visibility = View.VISIBLE
                val imageUrl = data.url
                // The placeholder color covers both the loading and the failed case.
                ivBanner.load(imageUrl) {
                    placeholder(R.color.common_color_placeholder)
                    error(R.color.common_color_placeholder)
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: com.bradafen.ui.bannerview.BaseViewHolder<ImgsRes>) {
            super.onViewDetachedFromWindow(holder)
            // Pauses the shared player when a page leaves the window, for example after the pager
            // recycles it.
            if (mVideoView != null && mVideoView!!.isPlaying) {
                mVideoView?.pause()
            }
        }

        /**
         * Runs once, when the first video page binds. It builds the player and controller,
         * attaches the completion, error, control and gesture components, and starts the player
         * muted.
         */
        private fun initVideo() {
            mVideoView = VideoView(activity)
            mVideoController = StandardVideoController(activity)
            mVideoController?.let {
                it.addControlComponent(CompleteView(activity))
                it.addControlComponent(ErrorView(activity))
                it.addControlComponent(VodControlView(activity))
                it.addControlComponent(GestureView(activity))
                //是否可以滑动调节进度
                it.setCanChangePosition(true)
            }
            mVideoView?.setMute(true)
            mVideoView?.setVideoController(mVideoController)
        }
    }

    private fun setupIndicatorView(datas: List<ImgsRes>?): IIndicator {
        // Here context is the provider's own context, not the activity field.
        val indicatorView = FigureIndicatorView(context)
        indicatorView.setTextSize(context.resources.getDimensionPixelSize(R.dimen.common_text_10))
        indicatorView.setTextColor(Color.BLACK)
        // The background is drawn only when there are at least two entries, so a single-image or
        // null list shows the text without a backdrop.
        if (datas != null && datas.size > 1) {
            indicatorView.setBackgroundResource(R.drawable.mall_banner_indicator_bg)
        }
        return indicatorView
    }

    override val layoutId: Int get() {
        return R.layout.mall_item_goods_banner
    }

    override fun convert(helper: BaseViewHolder, data: IGoodsDetailType) {
        if (data is GoodsBannerModel) {
            // Must run before initBanner, because bindData reads mVideoThumbUrl when it loads each
            // video thumbnail.
            mVideoThumbUrl = data.videoThumbImg
        }
        initBanner(helper.getView(R.id.banner_view), (data as GoodsBannerModel).bannerList)
    }

    override val itemViewType: Int get() {
        // The multi-type adapter binds items that report view type 1 with this provider.
        return 1
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pauseVideo()
    }

    /**
     * Public, so callers outside the lifecycle can pause playback too; it does nothing unless the
     * player exists and is playing.
     */
    fun pauseVideo() {
        if (mVideoView?.isPlaying == true) {
            mVideoView?.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        releaseVideo()
    }

    /**
     * Frees the shared player when the activity is destroyed; it does nothing if no video page was
     * ever bound.
     */
    private fun releaseVideo() {
        mVideoView?.let {
            it.release()
        }
    }
}
