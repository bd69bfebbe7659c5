/*
 * Lets the user hand a card over to another phone number that is typed twice; the card is
 * identified by the number and balance passed in the launching intent. start() packs both values
 * as extras, and onCreate reads them into the lateinit fields before initView and initListener
 * run, so the submit handler always sees them set. Two text watchers keep the submit button
 * enabled only while both fields hold exactly 11 characters. The click handler then requires the
 * two entries to match before asking SingleCardViewModel to share the card, and shows a dialog
 * leading home or to the card list when the result arrives. Lifecycle and input overrides call the
 * NBS instrumentation around the normal work.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.base.extension.click
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.user.databinding.UserActivityGivieCardBinding
import com.bradafen.user.viewmodel.SingleCardViewModel

@NBSInstrumented
class GiveCardActivity : BaseVmActivity<UserActivityGivieCardBinding, SingleCardViewModel>() {

    /**
     * Set once in onCreate from the intent extras and passed unchanged to shareSingleCard; reading
     * either field before onCreate assigns it throws, since both are lateinit.
     */
    private lateinit var mCardBalance: String
    private lateinit var mCardNo: String

    companion object {

        /**
         * Extra keys written by start() and read back in onCreate, so both sides must use the same
         * constants.
         */
        private const val KEY_CARD_NO = "cardNo"
        private const val KEY_CARD_BALANCE = "cardBalance"

        /**
         * Starts this screen with the only two values onCreate needs.
         */
        fun start(context: Context, cardNo: String, cardBalance: String) {
            val intent = Intent(context, GiveCardActivity::class.java)
            intent.putExtra(KEY_CARD_NO, cardNo)
            intent.putExtra(KEY_CARD_BALANCE, cardBalance)

            context.startActivity(intent)
        }
    }

    private fun initListener() {

        mBinding.etGiveMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enables submit only when this field and the repeat field both hold exactly 11
            // characters. For example, 11 here and 10 in the other field leaves the button
            // disabled. Only length is checked here, not the content.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val isEnabled = if (it.isNotEmpty() && it.length == 11) {
                        if (TextUtils.isEmpty(mBinding.etGiveMobileAgain.text.toString())
                            || mBinding.etGiveMobileAgain.text.toString().length != 11
                        ) {
                            false
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    // isSelected follows isEnabled so both states always change together.
                    mBinding.tvSubmit.isEnabled = isEnabled
                    mBinding.tvSubmit.isSelected = isEnabled
                }
            }
        })

        mBinding.etGiveMobileAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Mirrors the first watcher with the roles swapped, so whichever field is edited last
            // sets the button state from both lengths.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val isEnabled = if (it.isNotEmpty() && it.length == 11) {
                        if (TextUtils.isEmpty(mBinding.etGiveMobile.text.toString())
                            || mBinding.etGiveMobile.text.toString().length != 11
                        ) {
                            false
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    mBinding.tvSubmit.isEnabled = isEnabled
                    mBinding.tvSubmit.isSelected = isEnabled
                }
            }
        })

        // Equal lengths do not mean equal numbers, so the two texts are compared here; a mismatch
        // shows a toast and sends nothing.
        mBinding.tvSubmit.click {
            if (mBinding.etGiveMobile.text.toString()
                    .equals(mBinding.etGiveMobileAgain.text.toString())
            ) {

                val mobileNo = mBinding.etGiveMobile.text.toString()

                // Each value the view model's result emits is treated as success and opens the
                // dialog; the observer is bound to this activity's lifecycle.
                mViewModel.shareSingleCard(mCardNo, mCardBalance, mobileNo).observe(this) {
                    // 分享成功
                    showSuccessDialog()
                }
            } else {
                showToast("两次手机号输入不一致")
            }
        }
    }

    private fun initView() {

        // Submit starts disabled because the watchers only run on text changes, and empty fields
        // must not be submittable.
        mBinding.tvSubmit.isEnabled = false
        mBinding.tvSubmit.isSelected = false

        // Any title bar callback simply finishes the activity.
        mBinding.titleBar.setOnTitleBarListener {
            finish()
        }
    }

    private fun showSuccessDialog() {

        // The left button goes to the main screen and the right one to the card list; each also
        // finishes this activity so it does not stay behind the new screen.
        ConfirmOrCancelDialog
            .Build(this)
            .setTip("转赠成功")
            .setLeft("返回首页")
            .setRight("查看卡列表")
            .setLeftOnClickListener { start ->
                RouterActivityStart.startMainActivity()
                finish()
            }.setRightOnClickListener {
                RouterActivityStart.startSingleCardActivity()
                finish()
            }
            .createDialog().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end calls bracket the whole creation, so the measured span includes the
        // view and listener setup.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because it uses mBinding.titleBar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.titleBar).init()
        // The extras are read before initListener so the lateinit fields are set before any submit
        // click can happen.
        mCardNo = intent.getStringExtra(KEY_CARD_NO).toString()
        mCardBalance = intent.getStringExtra(KEY_CARD_BALANCE).toString()
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Passes each touch to NBS gesture tracking before normal dispatch and returns the superclass
     * result unchanged.
     */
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

    /**
     * Unlike the other lifecycle hooks, stop makes a single instrumentation call before super.
     */
    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
