/*
 * Shows a card looked up by the routed token and lets the user bind it to the account after a
 * confirmation dialog. onCreate injects token and reads the entry source before initData requests
 * the card info. An active card is stored and displayed, and any other status opens the error
 * dialog. Submitting works only once a card is stored; confirming calls bindCard, whose success
 * posts an event, opens the success screen and finishes. The entry source decides where the error
 * dialog's right button leads.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ktx.immersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.model.QuickCardBean
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.SingCardStatusEnum
import com.bradafen.common.utils.getSingCardStatusByCode
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityQuickAddSingleCardBinding
import com.bradafen.user.model.requset.AddSingleCardReqBean
import com.bradafen.user.viewmodel.SingleCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/user/quick_add_single_card")
class QuickAddSingleCardActivity : BaseActivity() {

    private lateinit var mBinding: UserActivityQuickAddSingleCardBinding
    private val mViewModel: SingleCardViewModel by viewModel()

    /**
     * Stays 0 when the bind_card_from extra is absent; it picks the error dialog's return target
     * and is passed to the scan and success screens.
     */
    private var mBindCardFrom: Int = 0

    @JvmField
    @Autowired
    var token: String = ""

    /**
     * Set only when the looked-up card is active; while null, both the submit click and bindCard
     * do nothing.
     */
    private var mQuickCardBean: QuickCardBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, which reads token to look up the card.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        mBinding = UserActivityQuickAddSingleCardBinding.inflate(layoutInflater)

        mBindCardFrom = intent.getIntExtra("bind_card_from", 0)

        setContentView(mBinding.root)

        immersionBar {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
        }

        initView()
        initData()
        initListener()
    }

    /**
     * Sends the stored card number, password and CVV; all success handling runs in the observer of
     * the returned LiveData.
     */
    private fun bindCard() {
        mQuickCardBean?.let {
            val data = mViewModel.singleCardBindCard(
                AddSingleCardReqBean(
                    it.cardNo,
                    it.cardPassword, it.cvv
                )
            )
            data.observe(this, {
                //添加喜卡成功
                EventBus.with<String>("add_single_card_success")
                    .postStickyData("")
                BindCardSuccessActivity.start(this, mBindCardFrom)
                showToast("添加成功")
                finish()
            })
        }
    }

    private fun initData() {
        val quickCardBean = mViewModel.getQuickBindCardInfo(token)
        quickCardBean.observe(this, {
            when (it.cardStatus) {
                SingCardStatusEnum.SING_CARD_ACTIVE.codeStatus -> {
                    mQuickCardBean = it
                    // The balance is divided by 100 for display, e.g. 12345 shows as 123.45.
                    mBinding.tvCardBalance.setText((it.balance.toDouble() / 100).toString())
                    mBinding.tvCardNum.setText(it.cardNo)
                    mBinding.tvCardPwd.setText(
                        "卡密码:${it.cardPassword}" + "  卡验证码:${it.cvv}" +
                                "  有效期:${it.cardExpiryDate}"
                    )
                }
                // Bound and unknown statuses show the same dialog, with the server message and the
                // status label, each falling back to a fixed text.
                SingCardStatusEnum.SING_CARD_BOUND.codeStatus -> {
                    showBindCardErrorDialog(
                        it.errorMessage ?: "卡状态错误",
                        getSingCardStatusByCode(it.cardStatus)?.value ?: "卡状态错误"
                    )
                }
                else -> {
                    showBindCardErrorDialog(
                        it.errorMessage ?: "卡状态错误",
                        getSingCardStatusByCode(it.cardStatus)?.value ?: "卡状态错误"
                    )
                }
            }
        })
    }

    private fun initListener() {

        // Shows or hides the loading dialog as the view model's loading flag changes.
        mViewModel.getLoadingLiveData().observe(this, {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        })

        // Does nothing until initData has stored an active card.
        mBinding.tvSubmit.click {
            mQuickCardBean?.let {
                showBindCardTipDialog()
            }

        }

        mViewModel.getErrorLiveData().observe(this, {
            // Errors without a message are ignored; with no tips passed, the message becomes the
            // dialog's tip and the content stays empty.
            it.message?.let { it1 -> showBindCardErrorDialog(it1) }
        })

        mBinding.tvService.click {
            RouterActivityStart.startCustomerServiceActivity()
        }
    }

    private fun initView() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View?) {}

        })
    }

    /**
     * With tips given, tips is the heading and errorMsg the body, e.g. tips "A" and errorMsg "B"
     * show A over B. The left button returns to the scan screen and closes this one.
     */
    private fun showBindCardErrorDialog(errorMsg: String, tips: String? = null) {

        // 1 表示从收银台进入绑卡
        val backText = if (mBindCardFrom == 1) {
            "返回收银台"
        } else {
            "返回首页"
        }

        // 若tips为null，显示errorMsg
        val displayTips = tips ?: errorMsg

        ConfirmOrCancelDialog.Build(this)
            .setTip(displayTips)
            .setContent(if (tips.isNullOrEmpty()) "" else errorMsg)
            .setLeft("继续绑卡")
            .setRight(backText)
            .setCanceledOnTouchOutside(false)
            .setLeftOnClickListener {
                RouterActivityStart.startScanActivity(mBindCardFrom)
                finish()
            }
            .setRightOnClickListener {
                // From the checkout, an event is posted and this screen closes; otherwise the main
                // screen opens without finishing this activity.
                if (mBindCardFrom == 1) {
                    EventBus.with<String>("finish_add_sing_card_activity")
                        .postStickyData("")

                    finish()
                } else {
                    RouterActivityStart.startMainActivity()
                }
            }
            .createDialog().show()
    }

    /**
     * Only the right button acts, by calling bindCard.
     */
    private fun showBindCardTipDialog() {
        ConfirmOrCancelDialog.Build(this)
            .setTip("确认要绑定到当前账号？")
            .setContent("确认要绑定当前喜卡，绑定后则不能解绑")
            .setLeft("再想想")
            .setRight("确定绑卡")
            .setLeftOnClickListener {

            }
            .setRightOnClickListener {
                bindCard()
            }
            .createDialog().show()
    }

    companion object {
        /**
         * Adds no extras, so token stays empty and mBindCardFrom stays 0.
         */
        fun start(context: Context) {
            val intent = Intent(context, QuickAddSingleCardActivity::class.java)
            context.startActivity(intent)
        }
    }
}
