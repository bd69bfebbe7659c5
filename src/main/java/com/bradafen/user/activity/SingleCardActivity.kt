/*
 * Shows a user's single cards in a four-tab pager, with one SingleCardFragment per card status,
 * plus entries for binding a card and checking a balance. onCreate inflates the binding, then
 * reads the launch extras, builds the pages and wires the listeners. The extras must be read first
 * because the page arguments and the bind-card target depend on them. The tab strip and the
 * ViewPager are kept in step by two listeners, each setting the other's position. The pager opens
 * on the usable-cards page.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.http.Url
import com.bradafen.common.webview.WebActivity
import com.bradafen.ui.tablayout.listener.OnTabSelectListener
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.adapter.CommonPagerAdapter
import com.bradafen.user.databinding.UserActivityMySingleCardBinding
import com.bradafen.user.fragment.SingleCardFragment

/**
 * description: 单张卡页面
 */
@Route(path = "/user/single_card")
class SingleCardActivity : BaseActivity() {

    private lateinit var mBinding: UserActivityMySingleCardBinding

    /**
     * Tab titles, in the same order as the fragments added to mFragments and the status constants
     * 0 to 3, so a tab's index equals the card status its page shows.
     */
    private val mTitlesArrays = arrayOf("未绑定", "可使用", "不可用", "已转赠")

    /**
     * Filled once in initView; because it is lateinit, reading it before initView throws.
     */
    private lateinit var mFragments: ArrayList<Fragment>

    /**
     * Card bin taken from the intent and passed unchanged to every page; it stays empty when the
     * caller gives none.
     */
    private var mCardBin: String = ""
    //业务卡
    private var mFromType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = UserActivityMySingleCardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        //沉浸式
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏深色字体
            .titleBar(mBinding.titleBar) //解决状态栏与布局重叠问题
            .init()

        initData()
        initView()
        initListener()
    }

    private fun initData() {
        // Missing extras fall back to 0 and an empty string. That is what happens when the page is
        // opened through start(), so it then behaves as the non-business view.
        mFromType = intent.getIntExtra("fromType", 0)
        mCardBin = intent.getStringExtra("cardBin") ?: ""
    }

    private fun initListener() {

        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }
        })

        //进入绑卡
        mBinding.llBindCard.click {
            // The business-card entry opens the add screen with an extra argument; any other entry
            // uses the default start.
            if (mFromType == FROM_BUSINESS_CARD) {
                AddSingleCardActivity.start(this, 2)
            } else {
                AddSingleCardActivity.start(this)
            }
        }
        //查询余额，进入web
        mBinding.llGetCardBalance.click {
            WebActivity.start(this, "查询余额", Url.BASE_WAP_URL + CHECK_BALANCE_PAGE)
        }
    }


    private fun initView() {

        //是否从业务卡页面进来
        if (mFromType == FROM_BUSINESS_CARD) {
            mBinding.titleBar.setTitle("企业喜卡")
        }

        mFragments = arrayListOf<Fragment>()

        // Every page gets the same fromType and cardBin; only singleCardStatus differs between
        // them.
        val unUsedFragment = SingleCardFragment()
        var bunUsedDle = Bundle()
        bunUsedDle.putInt("singleCardStatus", UNBIND_SINGLE_CARD)
        bunUsedDle.putInt("fromType", mFromType)
        bunUsedDle.putString("cardBin", mCardBin)
        unUsedFragment.arguments = bunUsedDle

        val canUseFragment = SingleCardFragment()
        var canUseDle = Bundle()
        canUseDle.putInt("singleCardStatus", CASH_SINGLE_CARD)
        canUseDle.putInt("fromType", mFromType)
        canUseDle.putString("cardBin", mCardBin)
        canUseFragment.arguments = canUseDle

        val canNotUsedFragment = SingleCardFragment()
        var unCanUseDle = Bundle()
        unCanUseDle.putInt("singleCardStatus", INVALID_SINGLE_CARD)
        unCanUseDle.putInt("fromType", mFromType)
        unCanUseDle.putString("cardBin", mCardBin)
        canNotUsedFragment.arguments = unCanUseDle

        val canBePassedFragment = SingleCardFragment()
        var canBePassedDle = Bundle()
        canBePassedDle.putInt("singleCardStatus", GIVE_SINGLE_CARD)
        canBePassedDle.putInt("fromType", mFromType)
        canBePassedDle.putString("cardBin", mCardBin)
        canBePassedFragment.arguments = canBePassedDle

        mFragments.add(unUsedFragment)
        mFragments.add(canUseFragment)
        mFragments.add(canNotUsedFragment)
        mFragments.add(canBePassedFragment)

        val mViewAdapter = CommonPagerAdapter(supportFragmentManager, 1, mFragments)
        // With four pages, a limit of four keeps every page in memory, so switching tabs does not
        // recreate the fragments.
        mBinding.vpSingleCardMyOrder.offscreenPageLimit = mTitlesArrays.size
        mBinding.vpSingleCardMyOrder.adapter = mViewAdapter

        mBinding.tabMySingleCardBag.setTabData(mTitlesArrays)

        // Tapping a tab moves the pager, and the page-change listener below moves the tab back.
        // This keeps both in step whether the user taps or swipes.
        mBinding.tabMySingleCardBag.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vpSingleCardMyOrder.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        mBinding.vpSingleCardMyOrder.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.tabMySingleCardBag.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // This runs after the adapter and listeners are set, so onPageSelected fires and the tab
        // strip also moves to index 1, the 可使用 page.
        mBinding.vpSingleCardMyOrder.currentItem = 1
    }

    companion object {
        //未绑定
        const val UNBIND_SINGLE_CARD = 0

        //可使用
        const val CASH_SINGLE_CARD = 1

        //不可使用
        const val INVALID_SINGLE_CARD = 2

        //已转赠
        const val GIVE_SINGLE_CARD = 3

        //查询余额地址
        const val CHECK_BALANCE_PAGE = "/yf_h5_multiply/yf_h5_query_card_balance.html?from=h5"

        //从业务卡进入此页面
        const val FROM_BUSINESS_CARD = 1

        //跳转到单张卡页面的方法
        fun start(context: Context) {
            // Passes no extras, so the activity opens with fromType 0 and no card bin.
            val intent = Intent(context, SingleCardActivity::class.java)
            context.startActivity(intent)
        }
    }
}
