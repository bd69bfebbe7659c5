/*
 * Takes a user through two stages on one screen: an identity step that submits name and ID number,
 * then a card-binding step that requests an SMS code and confirms the card with it. onCreate reads
 * isCertSuccess from the intent, initView wires the dialogs and title bar, and initRealNameInfo
 * picks the stage: the card stage when certified and auth info comes back, the identity stage
 * otherwise. Fields such as bankNo, cardType, expired and applyId are shared state. Dialog
 * callbacks and the apply response fill them, and checkParams and the submit handlers read them.
 * Confirming needs a successful SMS apply first, because it reads isSendSms and applyId.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.dialog.BankListBottomFragment
import com.bradafen.common.dialog.DatePickerBottomDialog
import com.bradafen.common.model.AuthApplyCardInfo
import com.bradafen.common.model.BankCardInfoModel
import com.bradafen.common.model.RealNameModel
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.DoubleClickUtils
import com.bradafen.common.utils.IDCard
import com.bradafen.common.utils.RegularUtils
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.TextProtrolUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.common.utils.photoselecter.RxDialogChooseImage
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserAuthRealnameBinding
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 实名认证
 */
@Deprecated("没有实名认证了")
@Route(path = "/user/auth_real_name")
class AuthRealNameActivity: BaseActivity(), OnTitleBarListener,BankListBottomFragment.BankNameSelectCallback {
    companion object{
        const val ERROR_AUTH_REAMNAME = 1
        const val ERROR_BANK_APPLY = 2
        const val ERROR_BANK_COMFIM = 3

        /**
         * Starts the activity with the bundle's entries as extras; onCreate reads an optional
         * "isCertSuccess" boolean from them to choose the starting stage.
         */
        fun startAuthRealNameActivity( context: Context, bundle: Bundle) {
            var intent = Intent(context, AuthRealNameActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * onCreate sets this from the intent, and the identity submit sets it to true after success;
     * initRealNameInfo branches on it.
     */
    var isCertSuccess = false  //是否实名认证过 true 以认证，false未认证
    /**
     * Only the apply response observer sets this; the confirm click refuses to proceed while it is
     * false.
     */
    var isSendSms = false   // 是否发送过短信
    lateinit var mBinding: UserAuthRealnameBinding
    private val mViewModel by viewModel<UserViewModel>()

    /**
     * One instance is reused for every tap on the bank name row; the chosen bank comes back
     * through selectBank.
     */
    private var bankListBottomFragment = BankListBottomFragment()

    /**
     * Filled either from the server's auth info in getAuthInfo or from the identity form; the card
     * stage shows it only in desensitized form.
     */
    private var authName = ""  //姓名
    private var authIdno = ""  //身份证号码
    /**
     * initRealNameInfo seeds this from UserManager, and each checkParams call overwrites it from
     * the phone field; it is also the suffix of the skip preference key.
     */
    private var mobileNo = ""  //银行卡预留手机号
    private var cardNo = ""   //储蓄卡或信用卡卡号
    /**
     * Only selectBank sets this; while it is empty, checkParams stops at the bank prompt.
     */
    private var bankNo = ""

    private val certType = "01"  //证件类型
    private var cvv2 = ""   // 安全码
    private var expired = ""  //有效期
    /**
     * Defaults to P2, which matches the credit-card label and visible credit section that
     * initBindBank sets up; the type dialog callback changes it.
     */
    private var cardType = "P2" // 卡类型：支持储蓄卡和信用卡，储蓄卡：P1信用卡：P2
    private var yzmCode = ""
    /**
     * Holds the value returned by the apply call; the confirm step converts it with toInt, so it
     * must be a decimal integer string or the conversion throws.
     */
    private var applyId = ""


    /**
     * Copies the card number (spaces stripped) and the phone into fields, then checks card, bank,
     * type, credit details and phone in that order, toasting only the first failure. CVV2 and
     * expiry are checked only when the credit section is visible and the type is P2. Both the SMS
     * send and the confirm click run it, so the card data is revalidated before each request.
     */
    private fun checkParams(): Boolean {
        cardNo = mBinding.userBankInfoll.userAddbankCardnoEt.textWithoutSpace
        mobileNo = mBinding.userBankInfoll.userAddbankCardPhoneEt.text.toString()

        if (TextUtils.isEmpty(cardNo)) {
            showToast("请输入银行卡卡号")
            return false
        }

        if (TextUtils.isEmpty(bankNo)) {
            showToast("请选择所属银行")
            return false
        }

        if (TextUtils.isEmpty(cardType)) {
            showToast("请选择卡类型")
            return false
        }

        if (mBinding.userBankInfoll.creditInfoLl.visibility == View.VISIBLE && cardType == "P2"){
            cvv2 = mBinding.userBankInfoll.userAddbankCardCVV2Et.text.toString()
            if (TextUtils.isEmpty(cvv2)) {
                showToast("请输入安全码")
                return false
            }
            if (TextUtils.isEmpty(expired)){
                showToast("请选择有效期")
                return false
            }
        }

        if (TextUtils.isEmpty(mobileNo) || !RegularUtils.isMobile(mobileNo)) {
            showToast("请输入正确的手机号")
            return false
        }

        // After all checks pass, a fast repeated tap still yields false, so the caller returns
        // silently with no toast.
        return  !DoubleClickUtils.isFastDoubleClick
    }

    /**
     * A non-null result leads to the card stage and a null result leads back to the identity
     * stage.
     */
    private fun getAuthInfo(){
        mViewModel.getUserAuthInfo().observe(this@AuthRealNameActivity, object: Observer<RealNameModel?> {
            override fun onChanged(t: RealNameModel?) {
                if (t != null){
                    // Name and ID are copied together when either is present; when both are empty,
                    // the earlier values are kept.
                    if (!TextUtils.isEmpty(t!!.name) || !TextUtils.isEmpty(t.idCard)){
                        authName = t.name
                        authIdno = t.idCard
                    }
                    initBindBank()
                } else{
                    initAuth()
                }
            }
        })
    }

    /**
     * Shows the identity form, hides the card section and banner, and highlights the first step
     * marker. The submit button is enabled only when the name has text and the ID is exactly 18
     * characters. Both watchers recompute that same condition, so either field's edit updates it;
     * with a name and 17 ID characters it stays off, and the 18th enables it.
     */
    private fun initAuth(){
        var card = IDCard()
        showToast("请先进行实名认证")
        mBinding.llAuthInfo.authInfo.visibility = View.VISIBLE
        mBinding.llAuthInfo.userRealnameEt.isEnabled = true
        mBinding.llAuthInfo.userIdnoEt.isEnabled = true
        mBinding.userBankInfoll.bankInfoLayout.visibility = View.GONE
        mBinding.userBannerImg.visibility = View.GONE
        mBinding.userCertificationTv.text = "立即认证"
        mBinding.userReannameCirleImg.setBackgroundDrawable(resources.getDrawable(R.drawable.user_real_name_circle))
        mBinding.userReannameCirleTv.setTextColor(resources.getColor(R.color.common_color_light))

        TextProtrolUtils.setAuthNameProtrol(mBinding.llAuthInfo.cslAgreement.tvAgreement)
        mBinding.userBindbankCirleImg.setBackgroundDrawable(resources.getDrawable(R.drawable.user_bind_bank_circle))
        mBinding.userBindbankCirleTv.setTextColor(resources.getColor(R.color.common_text_gray))

        mBinding.llAuthInfo.userRealnameEt.setTextChangeAfterListener{
             // True when the name field holds text.
             val isNameEmpty = !TextUtils.isEmpty(mBinding.llAuthInfo.userRealnameEt.inputContent.toString())
            val isIdno = mBinding.llAuthInfo.userIdnoEt.getInputContent().length ==18
             mBinding.userCertificationTv.isEnabled = isNameEmpty && isIdno
             mBinding.userCertificationTv.isSelected = isNameEmpty && isIdno
            }
        mBinding.llAuthInfo.userIdnoEt.setTextChangeAfterListener{
            val isNameEmpty = !TextUtils.isEmpty(mBinding.llAuthInfo.userRealnameEt.inputContent.toString())
            // Uses the changed text passed in rather than re-reading the ID field.
            val isIdno = it?.length ==18
            mBinding.userCertificationTv.isEnabled = isNameEmpty && isIdno
            mBinding.userCertificationTv.isSelected = isNameEmpty && isIdno
        }
        // Validates name, ID, the IDCard checksum and the agreement box in order, returning on the
        // first failure before any network call.
        mBinding.userCertificationTv.click {
            authName = mBinding.llAuthInfo.userRealnameEt.inputContent.toString()
            authIdno = mBinding.llAuthInfo.userIdnoEt.getInputContent().toString()
            if (TextUtils.isEmpty(authName)){
                showToast("请输入姓名")
                return@click
            }
            if (TextUtils.isEmpty(authIdno)){
                showToast("请输入身份证号")
                return@click
            }
            if (!card.verify(authIdno)){
                showToast("请输入正确的身份证号码")
                return@click
            }
            if (!mBinding.llAuthInfo.cslAgreement.cbAgree.isChecked){
                showToast("请先阅读并同意相关协议")
                return@click
            }
            // The observer is registered before showLoading runs below, and showContent inside it
            // hides the loading view once a result arrives.
            val realNameResult = mViewModel.memberAuthName(authName,authIdno)
            realNameResult.observe(this,{
                showContent()
                showToast("认证成功")
                // Marks the cached user as audited and passes it to loginSuccess again, so later
                // reads of sUserInfo see the new status.
                UserManager.sUserInfo?.auditStatus=1
                UserManager.sUserInfo?.let { lss->UserManager.loginSuccess(lss)}
                // 延迟后进入绑卡流程
                val handler = Handler()
                // After 2000 ms the button is disabled, certification is flagged, and
                // initRealNameInfo reruns; it now takes the getAuthInfo branch and rebuilds the
                // screen as the card stage.
                handler.postDelayed(Runnable {
                    mBinding.userCertificationTv.isEnabled = false
                    isCertSuccess = true
                    initRealNameInfo()
                }, 2000)
            })
            showLoading()
        }

    }

    /**
     * Switches the screen to the card stage. The phone is prefilled from mobileNo and the send
     * button starts enabled. The confirm button stays disabled until a 6-character code is typed,
     * and the type label starts as credit card to match the default P2.
     */
    private fun initBindBank(){
        mBinding.userCertificationTv.text = "绑卡立享全场消费返积分"
        mBinding.userCertificationTv.isEnabled = false
        mBinding.userCertificationTv.isSelected = false
        mBinding.userBankInfoll.bankInfoLayout.visibility = View.VISIBLE
        TextProtrolUtils.setBankProtrol(mBinding.userBankInfoll.cslAgreement.tvAgreement)
        mBinding.llAuthInfo.authInfo.visibility = View.GONE
        mBinding.userBankInfoll.userAddbankNameEt.setText(SpaceStrUtils.desensitizedName(authName))
        mBinding.userBankInfoll.userAddbankNameEt.isEnabled = false
        mBinding.userBannerImg.visibility = View.VISIBLE
        mBinding.userBankInfoll.userAddbankCardPhoneEt.setText(mobileNo)
        mBinding.userBankInfoll.userAddbankSendsmsTv.isEnabled = true
        mBinding.userBankInfoll.userAddbankSendsmsTv.isSelected = true

        mBinding.userBindbankCirleImg.setBackgroundDrawable(resources.getDrawable(R.drawable.user_real_name_circle))
        mBinding.userBindbankCirleTv.setTextColor(resources.getColor(R.color.common_color_light))
        mBinding.userReannameCirleImg.setBackgroundDrawable(resources.getDrawable(R.drawable.user_bind_bank_circle))
        mBinding.userReannameCirleTv.setTextColor(resources.getColor(R.color.common_text_gray))
        mBinding.userBankInfoll.userAddbankCardtypeEt.text = "信用卡"
        mBinding.userBankInfoll.creditInfoLl.visibility = View.VISIBLE
        // Opens dialogChooseImage, which initView creates, so initView must run before this row is
        // tapped.
        mBinding.userBankInfoll.userAddbankCardtypeLl.click {
            AnalyseUtil.loginTraceEvent("selectBank","绑卡选择银行卡");dialogChooseImage.show()
        }

        mBinding.userBankInfoll.userAddbankCardPhoneEt.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
              // While the countdown runs, phone edits leave the send button alone; otherwise it is
              // enabled only at exactly 11 characters, so 10 or 12 disable it.
              if (!mBinding.userBankInfoll.userAddbankSendsmsTv.isCountDownStart){
                mBinding.userBankInfoll.userAddbankSendsmsTv.isEnabled = p0?.length==11
                mBinding.userBankInfoll.userAddbankSendsmsTv.isSelected = p0?.length==11
              }
            }
        })
        mBinding.userBankInfoll.userAddbankCardsmsEt.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Exactly 6 characters enables confirm; clearing the field, as the error observer
                // does, disables it again.
                mBinding.userCertificationTv.isEnabled = p0?.length==6
                mBinding.userCertificationTv.isSelected = p0?.length==6

            }
        })

        mBinding.userBankInfoll.userAddbankCardnameLl.click { bankListBottomFragment.show(supportFragmentManager,"bankBottomFragment") }
        mBinding.userBankInfoll.userAddbankCardExpireeEt.click {
            showDatePicker()
        }

        // The SMS request goes out only after checkParams passes. On a response it starts the
        // countdown, sets isSendSms and keeps the returned id for the confirm step.
        mBinding.userBankInfoll.userAddbankSendsmsTv.click {
            if (!checkParams()){
                return@click
            }
            AnalyseUtil.loginTraceEvent("addBankSendCode","添加银行卡发送验证码")
            // For P1 cards the type callback has already cleared expired, so it is sent empty.
            val applyCard =  AuthApplyCardInfo(cardNo, cardType, bankNo, cvv2, expired, mobileNo)
            val applyCardRes = mViewModel.memberCardAuthApply(applyCard)
            applyCardRes.observe(this,{
                showContent()
                mBinding.userBankInfoll.userAddbankSendsmsTv.startCountDown()
                isSendSms = true
                applyId = it
            })
        }

       // Reads the code first, then reruns checkParams so edits made after the SMS send are
       // revalidated. It then requires a sent SMS, a 6-character code and the agreement box before
       // confirming; success shows a toast and closes the screen.
       mBinding.userCertificationTv.click {
           yzmCode = mBinding.userBankInfoll.userAddbankCardsmsEt.text.toString()
           if (!checkParams()){
               return@click
           }
           if (!isSendSms){
               showToast("请先发送短信验证码")
               return@click
           }
           if (TextUtils.isEmpty(yzmCode)){
               showToast("请输入验证码")
               return@click
           }
           if (yzmCode.length != 6){
               showToast("请输入6位验证码")
               return@click
           }
           if (!mBinding.userBankInfoll.cslAgreement.cbAgree.isChecked){
               showToast("请阅读协议并勾选")
               return@click
           }
           AnalyseUtil.loginTraceEvent("addBankBtn","添加银行卡按钮点击")

           val confimCard = mViewModel.memberCardAuthConfim(yzmCode,applyId.toInt())
           confimCard.observe(this,{
               showToast("绑卡成功")
               finish()
           })
       }
    }

    /**
     * When sUserInfo is null, the safe call yields null and toString turns it into the text
     * "null".
     */
    fun initRealNameInfo(){
        mobileNo = UserManager.sUserInfo?.mobile.toString()
        if (isCertSuccess){
            getAuthInfo()
        } else{
            initAuth()
        }
        // Any error reported by the view model clears the SMS code field, which through its
        // watcher disables the confirm button.
        mViewModel.errorLiveData.observe(this,{
            mBinding.userBankInfoll.userAddbankCardsmsEt.setText("")
        })
    }

    /**
     * Despite its type name, here it only reports the chosen card type through setBankType.
     */
    private lateinit var dialogChooseImage: RxDialogChooseImage

    private fun initView(){
        bankListBottomFragment.setBankNameSelectCallback(this)
        if (intent.hasExtra("isCertSuccess")){
            this.intent.extras?.getBoolean("isCertSuccess")
        }
        // P1 hides the credit section and clears the CVV2 field and both the stored and shown
        // expiry, so an earlier credit choice leaves no expiry behind; any other value shows the
        // section again.
        dialogChooseImage = RxDialogChooseImage(this, object : RxDialogChooseImage.BankClickCallback {
            override fun setBankType(bankType:String) {
                cardType = bankType
                if (cardType=="P1"){
                    mBinding.userBankInfoll.creditInfoLl.visibility = View.GONE
                    mBinding.userBankInfoll.userAddbankCardCVV2Et.setText("")
                    expired = ""
                    mBinding.userBankInfoll.userAddbankCardExpireeEt.setText("")
                    mBinding.userBankInfoll.userAddbankCardExpireeEt.setHint("选择有效期")
                    mBinding.userBankInfoll.userAddbankCardtypeEt.text = "储蓄卡"
                }else{
                    mBinding.userBankInfoll.creditInfoLl.visibility = View.VISIBLE
                    mBinding.userBankInfoll.userAddbankCardtypeEt.text = "信用卡"
                }
            }
        })



        // The right title acts as a skip action handled in onRightClick.
        mBinding.titleBar.setRightTitle("跳过")
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.userBannerImg.click {
            RouterActivityStart.startUserFuCreDitCard()
            AnalyseUtil.applyCardClick("实名认证")
        }
    }

    private var datePickerBottomDialog: DatePickerBottomDialog?=null
    /**
     * Builds a new year-month dialog on each tap. The raw FORMAT_YYYYMM string goes into expired
     * unchanged, and the field shows characters 4–5 and 2–3 as month/year.
     */
    private fun showDatePicker(){
        datePickerBottomDialog = DatePickerBottomDialog(this)
        datePickerBottomDialog?.initView()
        datePickerBottomDialog?.setDisplayType(DatePickerBottomDialog.YEAR_MONTH)
        datePickerBottomDialog?.setFormatDate(DatePickerBottomDialog.FORMAT_YYYYMM)
        datePickerBottomDialog?.setDatePickerCallBack(object : DatePickerBottomDialog.DatePickerCallBack {
            @SuppressLint("SetTextI18n")
            override fun getDate(date: String) {
                var sdate = date
                expired = sdate
                if (sdate.length >= 5){
                    var year = sdate.subSequence(2,4);
                    var month = sdate.subSequence(4,6);
                    mBinding.userBankInfoll.userAddbankCardExpireeEt.setText("$month/$year")
                }
            }
        })
        datePickerBottomDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send button's countdown when the activity is destroyed.
        mBinding.userBankInfoll.userAddbankSendsmsTv.cancelCountTown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserAuthRealnameBinding.inflate(layoutInflater)
        // True only when extras exist and carry true for the key; a missing key reads as false, so
        // the identity stage is shown.
        isCertSuccess = intent.extras != null && intent.extras!!.getBoolean("isCertSuccess")
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        // Runs after the binding is inflated and before the stage is chosen, so dialogChooseImage
        // and the bank callback are ready for the card stage's clicks.
        initView()
        initRealNameInfo()
    }

    override fun onLeftClick(view: View) {
       finish()
    }

    override fun onRightClick(view: View) {
        AnalyseUtil.loginTraceEvent("authRealNameSkip","实名认证跳过")
        // Stores a skip flag keyed by the prefix plus the current mobileNo, so the flag is per
        // phone number.
        SpUtils.putBoolean("Sp_Auth_bank_skip"+mobileNo,true)
        finish()
    }

    override fun onTitleClick(view: View) {}

    /**
     * Called by bankListBottomFragment; shows the bank name and keeps its code in bankNo for
     * checkParams and the apply request.
     */
    override fun selectBank(selectBank: BankCardInfoModel) {
        mBinding.userBankInfoll.userAddbankCardnameEt.setText(selectBank.bankname)
        bankNo = selectBank.bankcode
    }

}
