/*
 * Shows credit card offers grouped by bank, with one pager page and one tab per bank, and opens
 * the apply page for the card picked on the current page. onCreate builds the view, wires the
 * listeners, then initData observes the grouped list. The first non-null list creates one
 * FuCreditCardFragment per bank and binds the fragments to the ViewPager and TabLayout. The tab
 * listener stores the selected index in mCurrentPosition, and the apply button reads that index to
 * choose the fragment whose selected card drives the URL request.
 */
package com.bradafen.user.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ktx.immersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.utils.UserManager
import com.bradafen.common.webview.WebActivity
import com.bradafen.user.R
import com.bradafen.user.adapter.CreditCardFragmentAdapter
import com.bradafen.user.databinding.UserActivityFuCreditCardBinding
import com.bradafen.user.fragment.FuCreditCardFragment
import com.bradafen.user.model.CreditCardBean
import com.bradafen.user.viewmodel.CreditCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Route(path = "/user/credit_card")
class FuCreditCardActivity : BaseActivity() {
    /**
     * Resolved lazily through Koin; it supplies the grouped list, the apply URL and errors.
     */
    private val mViewModel by viewModel<CreditCardViewModel>()
    private lateinit var mBinding: UserActivityFuCreditCardBinding
    /**
     * Index shared by the tabs, mFragments and creditCardBean. It stays 0 until a tab is selected,
     * which matches the first page the pager shows.
     */
    private var mCurrentPosition = 0
    /**
     * The tab listener reads bankName by tab position, so this list must keep the same order as
     * the tabs built from it.
     */
    private var creditCardBean = arrayListOf<CreditCardBean>()
    /**
     * Filled once in initData; a non-empty list means the pages are already built.
     */
    private var mFragments = arrayListOf<Fragment>()


    private fun initData() {
        // showContent runs even for a null result, so the loading view is dropped and a null list
        // leaves the screen with no tabs.
        mViewModel.productGroupByBank().observe(this, {
            showContent()
            it ?: return@observe
            // A reload after the pages are built keeps them: a new pager adapter would reattach
            // the fragments already added under the same tags, not the new ones.
            if (mFragments.isNotEmpty()) return@observe
            creditCardBean = it
            // With three banks this makes three fragments and three tabs, and index i in each
            // refers to creditCardBean[i].
            for (index in creditCardBean.indices) {
                val fragment = FuCreditCardFragment()
                val bundle = Bundle()
                // The bean travels in the fragment arguments, so the fragment can read it again
                // after it is recreated.
                bundle.putSerializable("creditCardBean", creditCardBean[index])
                fragment.arguments = bundle
                mFragments.add(fragment)
                val tab = mBinding.tablayout.newTab()
                tab.text = creditCardBean[index].bankName
                mBinding.tablayout.addTab(tab)
            }
            // With this behavior only the visible page reaches the resumed state; the other pages
            // stay started.
            val fragmentAdapter = CreditCardFragmentAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )
            fragmentAdapter.setData(mFragments)
            mBinding.viewpager.adapter = fragmentAdapter
            //预加载几个界面
            mBinding.viewpager.offscreenPageLimit = 3
            // setupWithViewPager clears the tabs added above and rebuilds them from the adapter's
            // page titles, which is why the bank names are set again below.
            mBinding.tablayout.setupWithViewPager(mBinding.viewpager)
            for (index in creditCardBean.indices) {
                mBinding.tablayout.getTabAt(index)?.text = creditCardBean[index].bankName
            }
            //设置tab的背景
            mBinding.tablayout.getTabAt(0)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_select)
            // getTabAt returns null for an index past the last tab, so with fewer than three banks
            // the safe calls skip the missing tabs.
            mBinding.tablayout.getTabAt(2)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_end_no_select)
            mBinding.tablayout.getTabAt(1)
                ?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_end_select_right_select)
        })
    }

    private fun initListener() {
        // An error puts the LoadSir container into its error state; retrying from it goes through
        // onReloadData.
        mViewModel.errorLiveData.observe(this, {
            showError(it)
        })
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0.
                val position = tab?.position ?: 0
                AnalyseUtil.fuCreditTraceEvent(
                    "tabReplace",
                    creditCardBean[position].bankName + " 切换"
                )
                this@FuCreditCardActivity.mCurrentPosition = position
                // The chosen tab gets the selected background, then its neighbours are repainted
                // by position. For example, selecting position 1 repaints tabs 0 and 2.
                mBinding.tablayout.getTabAt(position)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_select)
                if (position == 0) {
                    mBinding.tablayout.getTabAt(2)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_end_no_select)
                    mBinding.tablayout.getTabAt(1)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_end_select_right_select)
                } else if (position == 1) {
                    mBinding.tablayout.getTabAt(0)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_start_no_select_second_select)
                    mBinding.tablayout.getTabAt(2)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_end_no_select_lastend_select)
                } else if (position == creditCardBean.size - 1) {
                    mBinding.tablayout.getTabAt(0)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_start_no_select)
                    mBinding.tablayout.getTabAt(1)?.view?.setBackgroundResource(R.mipmap.user_icon_credit_card_tab_end_select_left_noselect)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mBinding.ivCardProgressQuery.click {
            AnalyseUtil.fuCreditTraceEvent("cardProcessingClick", "信用卡进度查询按钮点击")
            ProgressOfQueryActivity.start(this)
        }
        mBinding.tvApplyNow.click {
            if (UserManager.isLogin()) {
                // The cast holds because initData adds only FuCreditCardFragment instances.
                val creditCardFragment = mFragments[mCurrentPosition] as FuCreditCardFragment
                val currentSelectCard = creditCardFragment.getCurrentSelectCard()
                // If no card is selected on the current page, the click does nothing.
                currentSelectCard ?: return@click
                val cardApplyUrl = mViewModel.getCardApplyUrl(
                    currentSelectCard.bankTypeCode,
                    currentSelectCard.creditLevelCode
                )
                // Each click requests a URL and observes the returned LiveData with this activity
                // as owner. Each value logs the apply event and opens WebActivity, titled with the
                // bank name, at applyUrl.
                cardApplyUrl.observe(this, {
                    AnalyseUtil.fuCreditUnionPayEquityTraceEvent(currentSelectCard.bankName,currentSelectCard.creditLevel,currentSelectCard.creditProductName,currentSelectCard.bankName+"+"+currentSelectCard.creditLevel+"+"+currentSelectCard.creditProductName+"立即申请按钮点击")
                    WebActivity.start(this, currentSelectCard.bankName, it.applyUrl, false, false, 0)
                })
            } else {
                // A user who is not logged in is sent to login instead and must tap again
                // afterwards.
                UserManager.toLogin(this)
            }
        }
    }

    private fun initView() {
        AnalyseUtil.fuCreditTraceEvent("goToFuCreditCardActivity", "信用卡办理页面")
        // Registers rlContent as the LoadSir target, which must happen before showLoading.
        setLoadSir(mBinding.rlContent)
        showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Inflated first because initView, initListener and initData all use mBinding.
        mBinding = UserActivityFuCreditCardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        immersionBar {
            statusBarDarkFont(true)
            titleBar(mBinding.viewStatusBar)
        }
        initView()
        // Listeners are added before data is requested, so an error from the first load is
        // observed.
        initListener()
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Retry from the error state shows loading and observes the list again. Pages that are already
     * built are kept by the guard in initData.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        initData()
    }

    /**
     * Records the gesture, then dispatches the touch as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The restart, resume and start overrides bracket the super call with begin and end
     * instrumentation hooks.
     */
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

    /**
     * Stop reports once, before the super call, with no end hook.
     */
    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
