/*
 * Binds a bank card in two steps: first request an SMS code with the card details, then confirm
 * the bind with that code. onCreate inflates the binding and resolves the user-info service. It
 * then observes the auth info, error and loading LiveData, and wires every listener in initView.
 * The card number, bank code, card type, CVV and expiry live in mutable fields that checkParams
 * refreshes and validates before both the SMS request and the final bind. The SMS step stores
 * signToken and sets isSendSms; the bind step sends signToken with the 6-digit code, posts a
 * sticky update event and finishes.
 */
package com.bradafen.payment.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.common.dialog.BankListBottomFragment
import com.bradafen.common.dialog.DatePickerBottomDialog
import com.bradafen.common.model.BankCardInfoModel
import com.bradafen.common.provider.IUserInfoService
import com.bradafen.common.utils.DoubleClickUtils
import com.bradafen.common.utils.RegularUtils
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.TextProtrolUtils
import com.bradafen.common.utils.photoselecter.RxDialogChooseImage
import com.bradafen.payment.R
import com.bradafen.payment.databinding.PaymentAddBankBinding
import com.bradafen.payment.model.request.BankSignRequestBean
import com.bradafen.payment.viewmodel.PaymentViewModel
import com.bradafen.ui.title.OnTitleBarListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered under this ARouter path so other modules can open the screen by path instead of by
 * class.
 */
@Route(path = "/pay/addbank")
class PaymentAddBankActivity : BaseActivity(), View.OnClickListener,
    OnTitleBarListener {

    companion object {
        /**
         * 绑卡异常
         */
        const val ERROR_BIND_BANK = 400010

        /**
         * Passes no extras; the screen loads everything it shows from the view model and the
         * user-info service.
         */
        fun startPaymentAddBankActivity(context: Context) {
            context.startActivity(Intent(context, PaymentAddBankActivity::class.java))
        }
    }



    private val mViewModel: PaymentViewModel by viewModel()
    private lateinit var userInfoService: IUserInfoService
    lateinit var dialogChooseImage: RxDialogChooseImage
    private lateinit var mBinding: PaymentAddBankBinding
    private lateinit var datePickerBottomDialog: DatePickerBottomDialog
    /**
     * Returned by the SMS request and still empty until that request succeeds; the bind call sends
     * it together with the entered code.
     */
    var signToken: String = ""
    /**
     * Set to true only when the SMS request emits a result and never reset, so one successful send
     * unlocks the bind step for the rest of this screen.
     */
    private var isSendSms = false
    var mobile: String = ""
    var authName: String = ""
    var authIdno: String = ""
    var cardNo: String = ""
    /**
     * Sent unchanged as the certificate type of every sign request.
     */
    val certType: String = "01"
    var cvv2: String = ""
    /**
     * Raw string from the date picker, stored before any length check, so it may be a short string
     * the expiry field never displays.
     */
    var expired: String = ""
    /**
     * Set only by the card-type dialog: "P1" hides the credit section, and any other value shows
     * it; checkParams asks for CVV and expiry only when the value is "P2".
     */
    var cardType: String = ""
    var bankNo = ""

    /**
     * Built once with the activity, so every tap on the bank row shows the same fragment instance
     * and the same callback.
     */
    private val bankListBottomFragment = BankListBottomFragment()

    /**
     * 参数校验
     * true 校验成功，false 校验失败
     */
    private fun checkParams(): Boolean {
        cardNo = mBinding.paymentAddbankCardnoEt.getTextWithoutSpace()
        mobile = mBinding.paymentAddbankCardPhoneEt.text.toString()
        if (cardNo.isEmpty()) {
            showToast("请输入银行卡卡号")
            return false
        }
        if (bankNo.isEmpty()) {
            showToast("请选择所属银行")
            return false
        }
        if (cardType.isEmpty()) {
            showToast("请选择卡类型")
            return false
        }
        // The credit section is hidden for "P1", so a savings card skips the CVV and expiry checks
        // whatever those fields hold.
        if (mBinding.creditInfoLl.visibility == View.VISIBLE) {
            if (cardType == "P2") {
                cvv2 = mBinding.paymentAddbankCardCVV2Et.text.toString()
                if (cvv2.isEmpty()) {
                    showToast("请输入安全码")
                    return false
                }
                if (expired.isEmpty()) {
                    showToast("请选择有效期")
                    return false
                }
            }
        }
        if (mobile.isEmpty()) {
            showToast("请输入手机号")
            return false
        }
        if (!RegularUtils.isMobile(mobile)) {
            showToast("请输入正确的手机号")
            return false
        }
        return !DoubleClickUtils.isFastDoubleClick
    }



    /**
     * The observers are tied to this activity's lifecycle. Auth info fills the real name and ID
     * number used in the sign request, and any error re-enables the bind button that the bind tap
     * disabled and clears the SMS code input.
     */
    private fun getAuthInfo() {
        mViewModel.getUserAuthInfo().observe(this) {
            authName = it.name
            authIdno = it.idCard
            setAuthInfo()
        }

        mViewModel.errorLiveData.observe(this) {
            mBinding.paymentAddbankBtn.isClickable = true
            mBinding.paymentAddbankCardsmsEt.setText("")
        }
        mViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * The chosen bank's name only fills the visible field; checkParams tests bankNo, so typing
     * into the name field alone would not pass validation.
     */
    private fun initBankNameFragment() {
        bankListBottomFragment.setBankNameSelectCallback(object :
            BankListBottomFragment.BankNameSelectCallback {
            override fun selectBank(selectBank: BankCardInfoModel) {
                mBinding.paymentAddbankCardnameEt.setText(selectBank.bankname)
                bankNo = selectBank.bankcode
            }
        })
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        initBankNameFragment()
        val tvAgreement = mBinding.cslAgreement.tvAgreement
        TextProtrolUtils.setBankProtrol(tvAgreement)
        // Choosing "P1" clears the CVV, the expiry value and its text, so stale credit-card data
        // is not sent with a savings card.
        dialogChooseImage = RxDialogChooseImage(this, object :
            RxDialogChooseImage.BankClickCallback {
            override fun setBankType(bankType: String) {
                cardType = bankType
                if (cardType == "P1") {
                    mBinding.creditInfoLl.visibility = View.GONE
                    mBinding.paymentAddbankCardCVV2Et.setText("")
                    expired = ""
                    mBinding.paymentAddbankCardExpireeEt.setText("")
                    mBinding.paymentAddbankCardExpireeEt.hint = "请选择有效期"
                    mBinding.paymentAddbankCardtypeEt.setText("储蓄卡")
                } else {
                    mBinding.creditInfoLl.visibility = View.VISIBLE
                    mBinding.paymentAddbankCardtypeEt.setText("信用卡")
                }
            }
        })

        mBinding.paymentTitleBar.setOnTitleBarListener(this)
        mBinding.paymentAddbankCardPhoneEt.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The send-code button is enabled only when the phone has exactly 11 characters; while
            // a countdown runs, its state is left to the countdown view.
            override fun afterTextChanged(p0: Editable?) {
                if (!mBinding.paymentAddbankSendsmsTv.isCountDownStart) {
                    mBinding.paymentAddbankSendsmsTv.isSelected =
                        p0 != null && p0.length == 11
                    mBinding.paymentAddbankSendsmsTv.isEnabled =
                        p0 != null && p0.length == 11
                }
            }
        })
        mBinding.paymentAddbankCardsmsEt.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enables the bind button at exactly 6 characters, the same length the bind tap
            // checks.
            override fun afterTextChanged(p0: Editable?) {
                mBinding.paymentAddbankBtn.isSelected =
                    p0 != null && p0.length == 6
                mBinding.paymentAddbankBtn.isEnabled =
                    p0 != null && p0.length == 6
            }
        })
        mBinding.paymentAddbankCardtypeLl.setOnClickListener {
            dialogChooseImage.show()
        }
        mBinding.paymentAddbankCardnameLl.setOnClickListener {
            AnalyseUtil.bankCardClick("选择银行")
            bankListBottomFragment.show(supportFragmentManager, "bankBottomFragment")
        }
        mBinding.paymentAddbankCardExpireeLl.setOnClickListener {
            showDatePicker()
        }
        // Each valid tap calls getBankSingSet again and observes the new LiveData; a result stores
        // the token, marks the SMS as sent and starts the countdown.
        mBinding.paymentAddbankSendsmsTv.setOnClickListener {
            AnalyseUtil.bankCardClick("获取验证码")
            if (!checkParams()) {
                return@setOnClickListener
            }
            // Positional arguments, so their order must follow the BankSignRequestBean
            // constructor.
            val bankSignRequestBean = BankSignRequestBean(
                bankNo,
                cardNo,
                cardType,
                authIdno,
                certType,
                cvv2,
                expired,
                authName,
                mobile
            )
            val bankSingSet = mViewModel.getBankSingSet(bankSignRequestBean)
            bankSingSet.observe(this) {
                isSendSms = true
                signToken = it.signToken
                mBinding.paymentAddbankSendsmsTv.startCountDown()
            }
        }
        mBinding.paymentAddbankBtn.setOnClickListener {
            AnalyseUtil.bankCardClick("下一步")
            if (!checkParams()) {
                return@setOnClickListener
            }
            val msgCode = mBinding.paymentAddbankCardsmsEt.text.toString()
            // The checks run in order: card and phone, then whether a code was sent, then that the
            // code is present and 6 characters long, then the agreement checkbox.
            if (!isSendSms) {
                showToast("请先发送验证码")
                return@setOnClickListener
            }
            if (msgCode.isEmpty()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (msgCode.length != 6) {
                showToast("请输入6位验证码")
                return@setOnClickListener
            }
            if (!mBinding.cslAgreement.cbAgree.isChecked) {
                showToast("请阅读协议并勾选")
                return@setOnClickListener
            }
            // Blocks repeated bind taps while the request is in flight; the success observer or
            // errorLiveData makes the button clickable again.
            mBinding.paymentAddbankBtn.isClickable = false
            val data = mViewModel.bankCardSing(signToken, msgCode)
            data.observe(this) {
                showContent()
                mBinding.paymentAddbankBtn.isClickable = true
                showToast("绑卡成功")
                // Posted as sticky data, so a subscriber that registers after this screen finishes
                // still receives the update.
                EventBus.with("update_bank_card_event").postStickyData(1)
                finish()
            }
        }
    }

    /**
     * 展示个人信息（姓名、身份证号）
     */
    private fun setAuthInfo() {
        // The phone number comes from the stored user info and overwrites whatever the phone field
        // held.
        val info = userInfoService.userInfo()
        mobile = info?.mobile.toString()
        mBinding.paymentAddbankCardPhoneEt.setText(mobile)
        // Shows the name and ID number masked and disables both fields, while the unmasked values
        // in authName and authIdno go into the sign request.
        mBinding.paymentAddbankNameEt.setText(SpaceStrUtils.desensitizedName(authName))
        mBinding.paymentAddbankNameEt.isEnabled = false
        mBinding.paymentAddbankIdnoEt.setText(SpaceStrUtils.desensitizedIdNumber(authIdno))
        mBinding.paymentAddbankIdnoEt.isEnabled = false
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        // Builds a fresh dialog on every tap, replacing the previous instance held in the field.
        datePickerBottomDialog = DatePickerBottomDialog(this)
        datePickerBottomDialog.initView()
        datePickerBottomDialog.setDisplayType(DatePickerBottomDialog.YEAR_MONTH)
        datePickerBottomDialog.setFormatDate(DatePickerBottomDialog.FORMAT_YYYYMM)
        datePickerBottomDialog.setDatePickerCallBack(object :
            DatePickerBottomDialog.DatePickerCallBack {
            @SuppressLint("SetTextI18n")
            override fun getDate(date: String) {
                expired = date
                if (date.length < 5) {
                    return
                }
                val year = date.subSequence(2, 4)
                val month = date.subSequence(4, 6)
                mBinding.paymentAddbankCardExpireeEt.setText("$month/$year")
            }
        })
        datePickerBottomDialog.show()
    }

    /**
     * Left empty because every view gets its own click listener in initView.
     */
    override fun onClick(view: View) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PaymentAddBankBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The service is resolved by its ARouter path and cast to IUserInfoService; it must exist
        // before getAuthInfo, whose callback calls setAuthInfo.
        userInfoService = ARouter.getInstance().build(
            "/user/userinfo"
        )
            .navigation() as IUserInfoService
        ImmersionBar.with(this).statusBarDarkFont(true)
            .fitsSystemWindows(true).statusBarColor(
                R.color.white
            ).init()
        getAuthInfo()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the SMS countdown so its timer does not keep updating a view after the screen is
        // destroyed.
        mBinding.paymentAddbankSendsmsTv.cancelCountTown()
    }

    override fun onTitleClick(view: View) {}
    /**
     * The title bar's left button closes the screen without saving anything.
     */
    override fun onLeftClick(view: View) {
        finish()
    }

    override fun onRightClick(view: View) {}
}
