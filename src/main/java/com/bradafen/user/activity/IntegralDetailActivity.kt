/*
 * Shows integral detail records as three swipeable IntegralDetailFragment pages under a tab strip,
 * and passes each page a "type" argument. onCreate inflates the binding and styles the status bar
 * before calling initView. initView builds the fragments, attaches the ViewPager to the adapter
 * and the tab layout, and opens the page given by orderType. The selected tab title is drawn bold
 * and the others normal, both at start and after each page change.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.adapter.CommonPagerAdapter
import com.bradafen.user.databinding.UserActivityIntegralDetailBinding
import com.bradafen.user.fragment.IntegralDetailFragment
import java.util.ArrayList
import kotlin.jvm.JvmField

class IntegralDetailActivity : BaseActivity() {

    private lateinit var mBinding: UserActivityIntegralDetailBinding

    /**
     * Index of the page opened first. The injector class fills it from the "orderType" intent
     * extra and leaves it at 0 when the extra is missing.
     */
    @Autowired
    @JvmField
    var orderType: Int = 0

    private lateinit var mFragments: ArrayList<Fragment>
    /**
     * Tab titles in page order. Their count bounds both title-styling loops, so it must equal the
     * number of fragments.
     */
    private val mTitlesArrays = arrayOf(
            "全部",
            "支出",
            "收入"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserActivityIntegralDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init()
        initView()
    }

    private fun initView() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(leftView: View?) {
                finish()
            }

            override fun onTitleClick(titleView: View?) {
            }

            override fun onRightClick(rightView: View?) {
            }
        })

        // Pages are added in list order, so page 0 gets type 0, page 1 gets type 2 and page 2 gets
        // type 1.
        mFragments = ArrayList()
        val fragment = IntegralDetailFragment()
        val bundle = Bundle()
        bundle.putInt("type", 0)
        fragment.arguments = bundle

        val cardTransFragment3 = IntegralDetailFragment()
        val bundle3 = Bundle()
        bundle3.putInt("type", 2)
        cardTransFragment3.arguments = bundle3

        val cardTransFragment2 = IntegralDetailFragment()
        val bundle2 = Bundle()
        bundle2.putInt("type", 1)
        cardTransFragment2.arguments = bundle2

        mFragments.add(fragment)
        mFragments.add(cardTransFragment3)
        mFragments.add(cardTransFragment2)

        mBinding.cardTransViewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Walks every title index and bolds the one equal to the new position, resetting the
            // rest; for example, position 2 bolds index 2 and unbolds 0 and 1.
            override fun onPageSelected(position: Int) {
                for (i in 0 until mTitlesArrays.size) {
                    if (position == i) {
                        mBinding.tabLayout.getTitleView(i).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        mBinding.tabLayout.getTitleView(i).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        })

        val mAdapter = CommonPagerAdapter(supportFragmentManager, 1, mFragments)
        mBinding.cardTransViewpager.adapter = mAdapter
        mBinding.tabLayout.setViewPager(mBinding.cardTransViewpager, mTitlesArrays)
        // Set after the adapter is attached, because ViewPager ignores a current item set while it
        // has no pages.
        mBinding.cardTransViewpager.currentItem = orderType
        // A limit of 4 is more than the three pages, so no page is torn down once it has been
        // created.
        mBinding.cardTransViewpager.offscreenPageLimit = 4

        // Styles the first titles by hand: with orderType 0 the current item does not change, so
        // onPageSelected is not fired.
        for (i in 0 until mTitlesArrays.size) {
            if (orderType == i) {
                mBinding.tabLayout.getTitleView(i).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                mBinding.tabLayout.getTitleView(i).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    companion object {
        /**
         * Starts the screen without an orderType extra, so it opens on page 0.
         */
        fun startCardTranslActivity(context: Context) {
            context.startActivity(Intent(context, IntegralDetailActivity::class.java))
        }
    }
}
