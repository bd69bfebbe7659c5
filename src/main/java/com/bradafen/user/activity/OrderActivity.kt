/*
 * Shows a user's orders as five swipeable pages, one OrderFragment per order status, under a tab
 * strip with matching titles. onCreate injects the routed extras, inflates the binding, then
 * builds the pages before wiring the title bar, so the extras are in place when each fragment's
 * arguments are written. The incoming status picks the starting page, and a page-change listener
 * plus updateTabTextStyle keep the selected tab title bold. The remaining lifecycle overrides wrap
 * their super calls with performance-agent begin and end markers.
 */
package com.bradafen.user.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.common.utils.OrderStatusEnum
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.adapter.CommonPagerAdapter
import com.bradafen.user.databinding.UserActivityMyorderBinding
import com.bradafen.user.fragment.OrderFragment
import kotlin.jvm.JvmField

@NBSInstrumented
@Route(path = "/user/MyOrder")
class OrderActivity : BaseActivity() {

    /**
     * Status code from the route extras; it only picks the opening page, since each page gets its
     * own fixed status.
     */
    @JvmField
    @Autowired
    var orderStatus: Int = 0
    /**
     * Passed unchanged to every page's arguments; stays -1 when the caller sends no such extra.
     */
    @JvmField
    @Autowired
    var orderType: Int = -1
    private lateinit var mFragments: java.util.ArrayList<Fragment>
    /**
     * Tab titles, in the same order as the fragments added in initView; updateTabTextStyle walks
     * these indices, so the two lists must stay the same length and order.
     */
    private val mTitlesArrays = arrayOf("全部", "待付款", "待发货", "待收货", "已完成")
    private lateinit var mBinding:UserActivityMyorderBinding

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onRightClick(view: View?) {
            }

            override fun onTitleClick(view: View?) {
            }

        })
    }

    private fun initView() {
        mFragments = java.util.ArrayList<Fragment>()

        // The five pages differ only by their status code; all share the same orderType.
        val fragment1 = OrderFragment()
        val bundle1 = Bundle()
        bundle1.putInt("orderStatus", OrderStatusEnum.ORDER_ALL.code)
        bundle1.putInt("orderType", orderType)
        fragment1.arguments = bundle1

        val fragment2 = OrderFragment()
        val bundle2 = Bundle()
        bundle2.putInt("orderStatus", OrderStatusEnum.ORDER_NONPAYMENT.code)
        bundle2.putInt("orderType", orderType)
        fragment2.arguments = bundle2

        val fragment3 = OrderFragment()
        val bundle3 = Bundle()
        bundle3.putInt("orderStatus", OrderStatusEnum.ORDER_NONDELEVER_GOODS.code)
        bundle3.putInt("orderType", orderType)
        fragment3.arguments = bundle3

        val fragment4 = OrderFragment()
        val bundle4 = Bundle()
        bundle4.putInt("orderStatus", OrderStatusEnum.ORDER_NONRECEIVE.code)
        bundle4.putInt("orderType", orderType)
        fragment4.arguments = bundle4

        val fragment5 = OrderFragment()
        val bundle5 = Bundle()
        bundle5.putInt("orderStatus", OrderStatusEnum.ORDER_BUSINESS_COMPLETE.code)
        bundle5.putInt("orderType", orderType)
        fragment5.arguments = bundle5

        mFragments.add(fragment1)
        mFragments.add(fragment2)
        mFragments.add(fragment3)
        mFragments.add(fragment4)
        mFragments.add(fragment5)
        // Keeps the bold title in step with the page when the user swipes or taps a tab.
        mBinding.vpMyOrder.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                updateTabTextStyle(p0)
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

        })
        val commonPagerAdapter = CommonPagerAdapter(supportFragmentManager, 1, mFragments)
        mBinding.vpMyOrder.setAdapter(commonPagerAdapter)

        mBinding.tabMyOrder.setViewPager(mBinding.vpMyOrder, mTitlesArrays)
        val pageChange: Int
        // Maps the routed status to a page index, e.g. ORDER_NONRECEIVE.code gives 3; a code
        // matching none of the five falls back to page 0.
        if (orderStatus == OrderStatusEnum.ORDER_ALL.code) {
            pageChange = 0
        } else if (orderStatus == OrderStatusEnum.ORDER_NONPAYMENT.code) {
            pageChange = 1
        } else if (orderStatus == OrderStatusEnum.ORDER_NONDELEVER_GOODS.code) {
            pageChange = 2
        } else if (orderStatus == OrderStatusEnum.ORDER_NONRECEIVE.code) {
            pageChange = 3
        } else if (orderStatus == OrderStatusEnum.ORDER_BUSINESS_COMPLETE.code) {
            pageChange = 4
        } else {
            pageChange = 0
        }
        mBinding.vpMyOrder.setCurrentItem(pageChange)
        // With five pages, a limit of 4 keeps every page alive whichever one is shown, so
        // switching tabs doesn't rebuild fragments.
        mBinding.vpMyOrder.setOffscreenPageLimit(4)
        // ViewPager fires onPageSelected only when the page changes, so starting on page 0 would
        // never bold its title; this explicit call covers the initial page after the tab strip has
        // handled its queued work.
        mBinding.tabMyOrder.post {
            updateTabTextStyle(pageChange)
        }

    }

    /**
     * Bolds only the title at position; a position outside 0..4 leaves every title normal.
     */
    private fun updateTabTextStyle(position: Int) {
        for (i in mTitlesArrays.indices) {
            val tabAt = mBinding.tabMyOrder.getTitleView(i)
            if (position == i) {
                tabAt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tabAt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads orderStatus and orderType when building page
        // arguments.
        ARouter.getInstance().inject(this)
        // mBinding is lateinit, so it must be assigned before initView and initListener touch it.
        mBinding = UserActivityMyorderBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.viewStatusBar).init()
        initView()
        initData()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initData() {

    }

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

    /**
     * Stop gets a single agent call, made before super rather than around it.
     */
    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
