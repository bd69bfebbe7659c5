/*
 * Hosts two coupon tabs, each a CardBagFragment told which kind to show through its "cardBagType"
 * argument. initView builds the two fragments, places them in a pager and keeps the tab strip and
 * pager in step in both directions. initListener makes the title bar's left button close the
 * screen. onCreate inflates the binding and applies the status bar setup before running both,
 * because they read mBinding. Lifecycle and input overrides wrap the base behaviour with
 * instrumentation calls.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.ui.tablayout.listener.OnTabSelectListener
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.adapter.CommonPagerAdapter
import com.bradafen.user.databinding.UserActivityMyCardbagBinding
import com.bradafen.user.fragment.CardBagFragment

/**
 * Describe:卡包页面
 */
@Route(path = "/user/macdlan_list")
@Deprecated("已废弃")
@NBSInstrumented
class CardBagActivity : BaseActivity() {

    private lateinit var mBinding: UserActivityMyCardbagBinding

    private lateinit var mFragments: ArrayList<Fragment>

    /**
     * Tab labels. Their order must match the order in which initView adds fragments, because a tab
     * position is used directly as the pager index and the other way round.
     */
    private val mTitlesArrays = arrayOf("代金券", "失效券")

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }

        })
    }

    private fun initView() {
        // A fresh list is built on each call, and the add order fixes the pager index: index 0
        // shows CASH_COUPON and index 1 shows INVALID_COUPON.
        mFragments = ArrayList()
        val cardBagFragment = CardBagFragment()
        val mBundle = Bundle()
        // The fragment reads its kind from this argument key, so the key here has to match the one
        // the fragment looks up.
        mBundle.putInt("cardBagType", CASH_COUPON)
        cardBagFragment.arguments = mBundle
        val cardBagFragmentTow = CardBagFragment()
        val mBundle1 = Bundle()
        mBundle1.putInt("cardBagType", INVALID_COUPON)
        cardBagFragmentTow.arguments = mBundle1
        mFragments.add(cardBagFragment)
        mFragments.add(cardBagFragmentTow)
        mBinding.vpMyOrder.adapter =
            CommonPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments)
        // Setting the labels gives the strip one tab per entry in mTitlesArrays, which is two tabs
        // to match the two fragments.
        mBinding.tabMyCardBag.setTabData(mTitlesArrays)

        mBinding.tabMyCardBag.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting a tab drives the pager, and the page listener below sets the tab back,
                // so the two stay aligned whichever one changes first.
                mBinding.vpMyOrder.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        mBinding.vpMyOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping the pager moves the tab indicator to the same position.
                mBinding.tabMyCardBag.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    companion object {

        /**
         * Value given as "cardBagType" to the fragment on the first tab.
         */
        const val CASH_COUPON = 1

        /**
         * Value given as "cardBagType" to the fragment on the second tab.
         */
        const val INVALID_COUPON = 2

        fun startMyCardBagActivity(context: Context) {
            context.startActivity(Intent(context, CardBagActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityMyCardbagBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            // Hands viewStatusBar to ImmersionBar as the view to offset below the status bar,
            // alongside dark status bar icons.
            titleBar(mBinding.viewStatusBar)
            init()
        }
        // initView must run before initListener here only in the sense that both need mBinding,
        // which is assigned above. Neither one reads state set by the other.
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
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
}
