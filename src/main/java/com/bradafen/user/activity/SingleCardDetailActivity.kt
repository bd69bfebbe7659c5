/*
 * Shows the details of one card passed in through the launching Intent: its balance, masked
 * number, card type and expiry line, plus a coloured background and a status badge. `start` packs
 * the card and an origin flag into Intent extras, and onCreate reads them back before initView and
 * initListener run, since both depend on those fields. initView picks the title from the origin
 * flag and the card's look from its status, balance and expiry date. initListener ties the view
 * model's loading flag to a dialog, the title bar's left button to finish, and the transactions
 * row to a list screen keyed by card number. The lifecycle overrides only wrap the base calls with
 * NBS instrumentation hooks.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DateUtil
import com.bradafen.common.model.DigitalCardStatus
import com.bradafen.common.model.SingleCardBean
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivitySingleCardDetailBinding
import com.bradafen.user.viewmodel.SingleCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class SingleCardDetailActivity : BaseActivity() {

    companion object {

        private const val KEY_PARAMS_SINGLE_CARD_DATA = "key_single_card_data"
        private const val FROM_TYPE = "fromType"

        /**
         * fromType defaults to 0, and initView treats only 1 as the enterprise origin, so any
         * other value gets the personal title.
         */
        fun start(context: Context, singleCardBean: SingleCardBean, fromType: Int = 0) {
            var intent = Intent(context, SingleCardDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KEY_PARAMS_SINGLE_CARD_DATA, singleCardBean)
            bundle.putInt(FROM_TYPE, fromType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val mViewModel: SingleCardViewModel by viewModel<SingleCardViewModel>()
    private lateinit var mBinding: UserActivitySingleCardDetailBinding
    /**
     * Stays null if the extra is absent; initView then sets only the title, and the transactions
     * row click does nothing.
     */
    private var mSingleCardBean: SingleCardBean? = null
    private var mFromType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivitySingleCardDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        //沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()

        // Must run before initView and initListener, because both read these two fields.
        mSingleCardBean = intent.getParcelableExtra(KEY_PARAMS_SINGLE_CARD_DATA)
        mFromType = intent.getIntExtra(FROM_TYPE, 0)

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

    private fun initListener() {
        //loading显示监听
        mViewModel.loadingLiveData.observe(this) {
            // The loading dialog follows the view model's flag for as long as this activity's
            // lifecycle is active.
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }

        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(leftView: View?) {
                finish()
            }

            override fun onTitleClick(titleView: View?) {
            }

            override fun onRightClick(rightView: View?) {
            }
        })

        // The card number is read at click time, so a missing card makes the click a no-op rather
        // than a crash.
        mBinding.rlTrans.click { mSingleCardBean?.let { DigitalCardTransListActivity.start(this, it.cardNo) } }

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        if (mFromType == 1) {
            mBinding.titleBar.setTitle("企业喜卡")
        } else {
            mBinding.titleBar.setTitle("我的喜卡")
        }
        mSingleCardBean?.let {
            val nowDate = DateUtil.getDate(System.currentTimeMillis(), "yyyyMMdd")
            // The balance is converted to Double and divided by 100, so 1250 shows as 12.5 and
            // 1200 as 12.0, because Double.toString keeps no fixed number of decimals.
            mBinding.tvCardBlance.text = ((it.cardBalance.toDouble()) / 100).toString()
            mBinding.tvCardNum.text = mSingleCardBean?.getCardNoShow()
            if (it.cardType == 1) {
                mBinding.tvCardType.text = "电子卡"
            } else {
                mBinding.tvCardType.text = "实体卡"
            }
            // The expiry is read as yyyyMMdd. For example, "20251231" gives year 2025, month 12
            // and day 31, shown as 2025.12.31. A six-character "202512" gives only the year,
            // because the month needs a length above 6, so it shows as "2025..". Any characters
            // after index 6 all go into the day.
            var expiryDate = it.cardExpiryDate
            var year = ""
            var month = ""
            var day = ""
            if (expiryDate.length > 4) {
                year = expiryDate.substring(0, 4)
            }
            if (expiryDate.length > 6) {
                month = expiryDate.substring(4, 6)
            }
            if (expiryDate.length >= 8) {
                day = expiryDate.substring(6, expiryDate.length)
            }
            mBinding.tvCardExpiryDate.text = "使用有效期至" + year + "." + month + "." + day
            // The when takes the first branch that matches, so a zero balance or a past expiry
            // turns any status gray before the status branches are checked. Expiry is compared
            // with today as strings, and for equal-length digit strings, such as "20240101"
            // against "20240215", that order matches date order. A status that no branch matches
            // leaves the background and badge as the layout defines them.
            when {
                //已作废 or 余额为0 or 过期的显示（灰色）
                it.cardStatus == DigitalCardStatus.UNUSABLE.code || it.cardBalance.toDouble() == 0.0 || it.cardExpiryDate.compareTo(
                    nowDate
                ) < 0 -> {
                    mBinding.cslCardBg.setBackgroundResource(R.drawable.common_gray_round_bg)
                    mBinding.ivUnusableType.visibility = View.VISIBLE

                    // A zero balance shows the no-balance badge. A voided or expired card with
                    // money left shows the overtime badge.
                    if (it.cardBalance.toDouble() == 0.0) {
                        mBinding.ivUnusableType.setImageResource(R.mipmap.user_icon_card_no_balance)
                    } else {
                        mBinding.ivUnusableType.setImageResource(R.mipmap.user_icon_card_over_time)
                    }
                }
                //可用显示（蓝色）
                it.cardStatus == DigitalCardStatus.USABLE.code -> {
                    mBinding.cslCardBg.setBackgroundResource(R.drawable.common_primary_round_bg)
                    mBinding.ivUnusableType.visibility = View.GONE
                }
                //未绑定显示（蓝色）
                it.cardStatus == DigitalCardStatus.UNBIND.code -> {
                    mBinding.cslCardBg.setBackgroundResource(R.drawable.common_primary_round_bg)
                    mBinding.ivUnusableType.visibility = View.GONE
                }
                //已转赠（灰色）
                it.cardStatus == DigitalCardStatus.HAS_GIVE.code -> {
                    mBinding.cslCardBg.setBackgroundResource(R.drawable.common_gray_round_bg)
                    mBinding.ivUnusableType.visibility = View.VISIBLE
                    mBinding.ivUnusableType.setImageResource(R.mipmap.user_icon_card_share)
                    // Gifted cards replace the expiry line with the gift time and hide the
                    // transactions row.
                    mBinding.tvCardExpiryDate.text = "转赠时间 " + it.giftTime
                    mBinding.rlTrans.visibility = View.GONE
                }
                //转赠中（蓝色）
                it.cardStatus == DigitalCardStatus.GIVING.code -> {
                    mBinding.cslCardBg.setBackgroundResource(R.drawable.common_primary_round_bg)
                    mBinding.ivUnusableType.visibility = View.GONE
                    // The expiry line becomes a note naming the recipient's masked mobile number.
                    mBinding.tvCardExpiryDate.text = "已赠予手机尾号" + it.getDoneMobileShow() + "的用户"
                }
                //未领用（蓝色）
                it.cardStatus == DigitalCardStatus.RECEIVING.code -> {
                    mBinding.cslCardBg.setBackgroundResource(R.drawable.common_primary_round_bg)
                    mBinding.ivUnusableType.visibility = View.GONE
                    // The expiry line becomes a note naming the giver's masked mobile number and
                    // the gift time.
                    mBinding.tvCardExpiryDate.text = "手机尾号" + it.getGiftMobileShow() + "于" + it.giftTime + "转赠给您"
                }
            }
        }
    }

}
