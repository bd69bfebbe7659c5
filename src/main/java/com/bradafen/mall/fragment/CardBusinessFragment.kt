/*
 * Shows the signed-in user's business card balance and offers three actions: bind a card, open the
 * card's detail page, or go buy. onCreateView inflates mBinding, and initView then uses it for the
 * status bar, text autosizing, the first button colour and the click listeners. Each onResume
 * calls loadData, which fills cardBin, mTargetAction and mIsCanGoBuy from the view model. The
 * listeners read those fields, and refreshGoBuyButtonState recolours the buy button to match.
 */
package com.bradafen.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.extension.click
import com.bradafen.common.CommonConstants
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.TargetAction
import com.bradafen.common.utils.UserManager
import com.bradafen.mall.R
import com.bradafen.mall.databinding.CardFragmentBusinessBinding
import com.bradafen.mall.viewmodel.CardBusinessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Route(path = "/mall/BusinessCard")
class CardBusinessFragment : LazyFragment() {

    private val mViewModel by viewModel<CardBusinessViewModel>()
    /**
     * Stays false until a loaded balance is above zero; it both gates the buy tap and picks the
     * button colour.
     */
    private var mIsCanGoBuy = false
    /**
     * Empty until data arrives; it is sent as the "cardBin" extra to the card detail route.
     */
    private var cardBin = ""
    private lateinit var mBinding: CardFragmentBusinessBinding
    private var mTargetAction: TargetAction? = null

    override fun lazyLoadData() {
    }

    override fun getPageName(): String {
        return "企业购卡"
    }

    private fun initListener() {
        mBinding.tvGoBindCard.click {
            val bundle = Bundle()
            // The add single card route receives bind_card_from = 2.
            bundle.putInt("bind_card_from", 2)
            ARouter.getInstance().build("/user/add_single_card").with(bundle).navigation()
        }
        mBinding.tvGoBuy.click {
            // Taps do nothing before data loads or while the balance is zero.
            if (mIsCanGoBuy) {
                CommonComponentClickHelper.homeComponentClick(mTargetAction)
            }
        }
        mBinding.tvCardAmount.click {
            if (UserManager.isLogin()) {
                val bundle = Bundle()
                bundle.putInt("fromType", 1)
                bundle.putString("cardBin", cardBin)
                ARouter.getInstance().build("/user/single_card").with(bundle).navigation()
            } else {
                UserManager.toLogin(requireActivity())
            }
        }
    }

    private fun loadData() {
        // When logged out, nothing is fetched and the fields keep their earlier values.
        if (!UserManager.isLogin()) {
            return
        }
        mViewModel.getCardBusinessInfo().observe(this) { it ->
            cardBin = it?.cardBin ?: ""
            CommonConstants.setCardBin(it?.cardBin ?: "")
            mTargetAction = it?.targetAction
            // A null balance shows "0.00" but leaves mIsCanGoBuy unchanged.
            mBinding.tvCardAmount.setText(it?.cardBalance ?: "0.00")
            // Buying is only possible with a positive balance
            it?.cardBalance?.let {
                mIsCanGoBuy = it.toDouble() > 0
            }
            refreshGoBuyButtonState()
        }
    }




    override fun initView() {
        super.initView()
        ImmersionBar.setTitleBar(this, mBinding.viewStatusBar)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            mBinding.tvCardAmount,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        // mIsCanGoBuy is still false here, so the button starts in the unusable colour.
        refreshGoBuyButtonState()
        initListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        mBinding = CardFragmentBusinessBinding.inflate(inflater, container, false)
        val view = mBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        // Re-fetches each time the fragment returns to the foreground, such as after coming back
        // from the bind or detail pages.
        loadData()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * Needs mBinding to be set; intoBackground applies the chosen solid colour to the view.
     */
    fun refreshGoBuyButtonState() {
        if (mIsCanGoBuy) {
            mBinding.tvGoBuy.shapeDrawableBuilder
                .setSolidColor(resources.getColor(R.color.common_color_primary))
        } else {
            mBinding.tvGoBuy.shapeDrawableBuilder
                .setSolidColor(resources.getColor(R.color.member_btn_unusable_bg))
        }
        mBinding.tvGoBuy.shapeDrawableBuilder.intoBackground()
    }


}
