/*
 * Screen that takes a six-digit pay password, either setting a new one (intentSource 0) or
 * changing the current one after the server checks it (intentSource 1). A code input view fills
 * one of three string fields, chosen by intentSource, isValidatePayPassword and whether
 * payPassword1 is already filled. The single button drives checkPayPassword, which moves from the
 * first entry to a confirmation entry by clearing isFirstSet. When both entries match, the view
 * model's reset result is observed: the cached user is updated, an event is posted and the screen
 * closes. The back key and the title bar's left button both go through resetPwdOrFinish.
 */
package com.bradafen.user.activity.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.RegularUtils
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserPayPasswordBinding
import com.bradafen.user.viewmodel.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class PayPasswordActivity : BaseActivity() {

    companion object {
        /**
         * The extras are read back in initView under the same keys. Any intentSource other than 0
         * or 1 leaves the title unset, ignores input and makes the button do nothing.
         */
        fun startPayPasswordActivity(context: Context,intentSource: Int,isBindBank:Boolean = false) {
            val intent = Intent(context,PayPasswordActivity::class.java)
            intent.putExtra("intentSource",intentSource)
            intent.putExtra("isBindBank",isBindBank)
            context.startActivity(intent)
        }

        public const val ERROR_PWD_CODE=1
    }

    lateinit var mBinding: UserPayPasswordBinding
    private val mViewModel: UserViewModel by viewModel()
    /**
     * True while the first entry is awaited and false while the confirmation is awaited.
     * checkPayPassword clears it and resetPwdOrFinish sets it back.
     */
    var isFirstSet = true
    /**
     * Used only when intentSource is 1. It becomes true once validataPayPassword reports the old
     * password correct, and from then on input goes to payPassword1 and payPassword2.
     */
    var isValidatePayPassword=false
    var oldPayPassword=""
    var payPassword2=""
    var payPassword1=""

    var mobile = ""
    // 0: set a new pay password, 1: change the current pay password
    private var intentSource = 0
    private var isBindBank = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserPayPasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        initView()
        initData()
    }

    private fun checkPayPassword() {
        if (isFirstSet) {
            if (payPassword1.length < 6) {
                showToast("请输入六位支付密码")
                return
            }
            // A pattern failure clears payPassword1, so the next stored entry is taken as a new
            // first password and not as the confirmation.
            if (!RegularUtils.isPayPwd(payPassword1)) {
                showToast("密码不能为连续重复的数字")
                payPassword1 = ""
                return
            }
            isFirstSet = false
            setPayPasswordTip()

        } else {
            if (payPassword2.length < 6) {
                showToast("请再次输入六位支付密码")
                return
            }
            // On a mismatch the flow returns to the first entry and payPassword1 is cleared.
            // payPassword2 keeps its value until the next confirmation overwrites it.
            if (payPassword1 != payPassword2) {
                showToast("两次密码输入不一致,请重新输入")
                resetPwdOrFinish()
                return
            }
            // Without a cached user id nothing is sent and the screen stays open.
            val id = UserManager.sUserInfo?.id ?: return
            // If the view model returns null, no observer is attached and the screen does not
            // finish.
            mViewModel.resetPayPassword(payPassword2, id, mobile)?.observe(this) {
                UserManager.sUserInfo?.ifAbsentPayPassword = true
                UserManager.sUserInfo?.let {
                    UserManager.loginSuccess(it)
                }
                EventBus.with("setting_pay_password_success_event").postStickyData("")
                when (intentSource) {
                    0 -> {
                        showToast("支付密码设置成功")
                        // Only the set flow can go on to adding a bank card, and only when
                        // isBindBank was passed as true.
                        if (isBindBank) {
                            RouterActivityStart.startPaymentAddBankActivity()
                        }
                    }
                    1 -> showToast("支付密码修改成功")
                }
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // getInt yields 0 for a missing key, so the !! throws only when the intent carries no
        // extras at all.
        intentSource = intent.extras?.getInt("intentSource")!!
        isBindBank = intent.extras?.getBoolean("isBindBank")== true
        // A logged-in user is required here, because a null sUserInfo throws.
        mobile = UserManager.sUserInfo!!.mobile
        when (intentSource) {
            0 -> {
                setPayPasswordTip()
                mBinding.titleBar.setTitle("设置支付密码")
            }
            1 -> {
                mBinding.userCheckSmsCodePhoneTv.text = "输入" + SpaceStrUtils.hideMobilePhone4(mobile) + "当前使用的支付密码"
                mBinding.titleBar.setTitle("修改支付密码")
            }
        }
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                resetPwdOrFinish()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }

        })
        // Input is stored only when state is true. For example, in the change flow the first
        // entry, such as 111111, goes to oldPayPassword. After the server accepts it, 258036 fills
        // payPassword1 and a second 258036 fills payPassword2.
        mBinding.userPayPasswordCodeview.setOnTextChangeListener {str, state ->
            if (state){

                when(intentSource){
                    0->if (TextUtils.isEmpty(payPassword1)) {
                        payPassword1=str!!
                    }else{
                        payPassword2=str!!
                    }
                    1->if (!isValidatePayPassword){
                        oldPayPassword=str!!
                    }else{
                        if (TextUtils.isEmpty(payPassword1)){
                            payPassword1=str!!
                        }else{
                            payPassword2=str!!
                        }
                    }
                }
            }
        }
        mBinding.userPayPasswordBtn.click {
            if (intentSource == 0) {
                checkPayPassword()
            } else if (intentSource == 1) {

                if (oldPayPassword.isEmpty()){
                    showToast("请输入原支付密码")
                    return@click
                }
                if (!isValidatePayPassword){
                    // Whether or not the old password is accepted, the input view is cleared so
                    // the next entry starts empty.
                    mViewModel.validataPayPassword(oldPayPassword).observe(this){
                        if (it){
                            isValidatePayPassword=true
                            setPayPasswordTip()
                        }else{
                            ToastUtil.show("原密码错误")
                        }
                        mBinding.userPayPasswordCodeview.setText("")
                    }
                }else{
                    checkPayPassword()
                }
            }
        }
    }

    private fun initData() {

    }

    /**
     * While isFirstSet is true, which covers the first entry and the old-password step, the screen
     * closes. Otherwise it steps back to the first entry.
     */
    private fun resetPwdOrFinish() {
        if (isFirstSet) {
            finish()
        } else {
            isFirstSet = true
            payPassword1 = ""
            mBinding.userPayPasswordCodeview.setText("")
            setPayPasswordTip()
        }
    }

    fun setPayPasswordTip() {
        if (isFirstSet) {
            // In the change flow this also replaces the old-password prompt once validation
            // succeeds.
            mBinding.userCheckSmsCodePhoneTv.text = "为账号" + SpaceStrUtils.hideMobilePhone4(mobile) + "设置6位数字支付密码"
            mBinding.userPayPasswordHintTv.visibility = View.VISIBLE
            mBinding.userPayPasswordBtn.text = "下一步"
        } else {
            mBinding.userPayPasswordCodeview.setText("")
            mBinding.userCheckSmsCodePhoneTv.text = "请再次输入"
            mBinding.userPayPasswordHintTv.visibility = View.INVISIBLE
            mBinding.userPayPasswordBtn.text = "确认"
        }
    }


    /**
     * Returning false without calling super means the back key never closes the screen directly.
     * Closing happens only through resetPwdOrFinish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resetPwdOrFinish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


}
