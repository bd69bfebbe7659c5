/*
 * Shows a non-looping banner of credit card products taken from a serialized CreditCardBean in the
 * fragment arguments, with two paged grids of the selected card's rights below it. initView reads
 * that argument and calls initData, which builds the banner and fills the rights for the first
 * product. Each later banner page selection replaces mCurrentCardBean and refills both grids
 * through initInterest. All of this uses mBinding, which is only assigned in onCreateView.
 * NBSFragmentSession calls wrap view creation, start and resume for instrumentation.
 */
package com.bradafen.user.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.ui.bannerview.utils.BannerUtils
import com.bradafen.user.R
import com.bradafen.user.adapter.CreditCardBannerViewAdapter
import com.bradafen.user.adapter.MenuPagerAdapter
import com.bradafen.user.databinding.UserFragmentFuCreditCardBinding
import com.bradafen.user.model.CreditCardBean
import com.bradafen.user.model.CreditCardProduct
import com.bradafen.user.model.YufuCredit
import kotlin.math.ceil

/**
 * DESC 信用卡办理页面
 */
@NBSInstrumented
class FuCreditCardFragment : LazyFragment() {
    companion object {
        /**
         * Rights shown per menu page; page counts are ceil(count / 3), so 7 rights give 3 pages
         * and 3 rights give 1.
         */
        const val MENU_PAGE_SIZE = 3
    }

    private lateinit var mBinding: UserFragmentFuCreditCardBinding
    /**
     * Its creditCardProductList is both the banner data and the list that page positions index
     * into.
     */
    var creditCardBean: CreditCardBean? = null
    /**
     * The product whose rights are on screen; it is read back through getCurrentSelectCard.
     */
    var mCurrentCardBean: CreditCardProduct? = null
    override fun getPageName() = "信用卡办理页面"
    override fun lazyLoadData() {}
    override fun initView() {
        // The nullable cast means a missing argument gives null rather than a cast exception.
        creditCardBean = arguments?.getSerializable("creditCardBean") as CreditCardBean?
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container)
        mBinding = UserFragmentFuCreditCardBinding.inflate(layoutInflater, container, false)
        val root = mBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    private fun initBannerView() {
        mBinding.cardBanner.disallowParentInterceptDownEvent(true)
        mBinding.cardBanner
            .setIndicatorSliderGap(BannerUtils.dp2px(4f))
            .setAutoPlay(false) //设置是否允许自动轮播
            .setCanLoop(false) //是否可以无限滑动
            .setPageMargin(BannerUtils.dp2px(16f)) //设置页面间间距
            .setRevealWidth(BannerUtils.dp2px(40f))
            .setIndicatorView(mBinding.indicatorView)
            .setIndicatorSliderWidth(DisplayUtil.dp2px(6f))
            .setIndicatorSliderGap(DisplayUtil.dp2px(4f))
            .setLifecycleRegistry(lifecycle)
            .setRoundCorner(DisplayUtil.dp2px(12f))
            .setPageStyle(8)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position indexes the same list handed to create below, so each banner
                    // page maps to its own product.
                    mCurrentCardBean = creditCardBean?.creditCardProductList?.get(position)
                    if (mCurrentCardBean != null) {
                        initInterest(mCurrentCardBean)
                    }
                }
            })
            ?.setAdapter(CreditCardBannerViewAdapter())
            ?.setIndicatorSliderColor(
                ContextCompat.getColor(requireContext(), R.color.common_color_main_15),
                ContextCompat.getColor(requireContext(), R.color.common_color_light)
            )
            ?.create(creditCardBean?.creditCardProductList)
    }

    private fun initData() {
        initBannerView()
        // Fills the rights for the first product before any page change is reported by the banner
        // callback.
        mCurrentCardBean = creditCardBean?.creditCardProductList?.get(0)
        if (mCurrentCardBean != null) {
            initInterest(mCurrentCardBean)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initInterest(currentCardBean: CreditCardProduct?) {
        mBinding.tvCardName.text =
            "${currentCardBean?.creditProductName}(${currentCardBean?.creditLevel})"
        // Nothing is refilled when there are no products, so the grids keep whatever they last
        // showed.
        val size = creditCardBean?.creditCardProductList?.size ?: 0
        if (size > 0) {
            val currentRightList = currentCardBean?.yufuCreditList
            val creditRightSize = currentRightList?.size ?: 0
            val pageCount =
                ceil((creditRightSize * 1.0 / MENU_PAGE_SIZE)).toInt()
            // With no rights the adapter is cleared, so the previous card's rights page is not
            // shown.
            if (creditRightSize > 0) {
                // Gives the adapter the page count and a new mutable copy of the rights; the
                // context is cast to FragmentActivity.
                mBinding.homeMenuViewpager1.setAdapter(
                    MenuPagerAdapter(
                        context as FragmentActivity,
                        pageCount,
                        currentRightList?.toMutableList()
                    )
                )
            } else {
                mBinding.homeMenuViewpager1.setAdapter(null)
            }
            // Union credits are placed before bank rights in one list, so 2 union credits and 4
            // bank rights make 6 items on 2 pages.
            val dataSource = mutableListOf<YufuCredit>()
            currentCardBean?.bankUnionCreditList?.let {
                dataSource.addAll(it)
            }
            currentCardBean?.bankRightList?.let {
                dataSource.addAll(it)
            }
            val bankRightSize = dataSource.size
            if (bankRightSize > 0) {
                mBinding.llBankRight.visibility = View.VISIBLE
                val pageCount2 =
                    ceil((bankRightSize * 1.0 / MENU_PAGE_SIZE)).toInt()
                // Besides the items, this adapter gets a label joining bank name, credit level and
                // product name with "+".
                mBinding.homeMenuViewpager2.setAdapter(
                    MenuPagerAdapter(
                        context as FragmentActivity,
                        pageCount2,
                        dataSource,
                        "${currentCardBean?.bankName}+${currentCardBean?.creditLevel}+${currentCardBean?.creditProductName}"
                    )
                )
                // The indicator is given the same page count as the adapter so its dots match the
                // pages.
                mBinding.menuIndicator.setViewPager2(mBinding.homeMenuViewpager2, pageCount2)
            } else {
                // The whole bank section is hidden rather than cleared, so the last adapter on the
                // second pager stays attached.
                mBinding.llBankRight.visibility = View.GONE
            }
        }
    }

    /**
     * Null until a product has been selected, or when the card list is absent.
     */
    fun getCurrentSelectCard(): CreditCardProduct? = mCurrentCardBean
}
