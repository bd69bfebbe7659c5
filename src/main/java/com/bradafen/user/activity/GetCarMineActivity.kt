/*
 * Runs a pickup confirmation screen that verifies an SMS code sent to the logged-in user's mobile
 * for one order. The order number comes in as an intent extra through start, and the mobile number
 * is read from UserManager.sUserInfo. Tapping the send button starts a countdown and requests a
 * code. Tapping confirm first validates the typed code. Only from inside that validation observer
 * is the SMS request for the order made, and its result shows a toast and closes the screen.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityGetcarmineBinding
import com.bradafen.user.viewmodel.OrderViewModel
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class GetCarMineActivity : BaseActivity() {

    private lateinit var mBinding: UserActivityGetcarmineBinding
    private val mViewModel: UserViewModel by viewModel()
    private val mOrderViewModel: OrderViewModel by viewModel()
    /**
     * Set once in onCreate from the "orderSn" extra. When it is null, confirm stops after
     * validation without requesting the SMS.
     */
    private var orderSn: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserActivityGetcarmineBinding.inflate(layoutInflater)
        // Read before initListener runs, so the confirm handler already sees the value.
        orderSn = intent.getStringExtra("orderSn")
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        initView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown that send-code taps start, so it does not keep running after the
        // screen is gone.
        mBinding.tvSendVerificaCode.cancelCountTown()

    }

    private fun initListener() {
        mBinding.apply {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onTitleClick(v: View?) {}
                override fun onRightClick(v: View?) {}
            })
            //清空验证码
            ivClearCode.setOnClickListener { etCode.setText("") }
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    //输入框中有数据时显示清空按钮
                    val showClearCodeBtn = !TextUtils.isEmpty(s.toString()) && s?.length!! > 0
                    // INVISIBLE rather than GONE keeps the button's layout space, so the field
                    // does not shift as the user types.
                    ivClearCode.visibility = if (showClearCodeBtn) View.VISIBLE else View.INVISIBLE

                }
            })

            //发送验证码
            tvSendVerificaCode.click {
                // The countdown starts before the mobile is checked, so it runs even when no user
                // is logged in. The observer body is empty, so the request's result is not acted
                // on.
                tvSendVerificaCode.startCountDown()
                UserManager.sUserInfo?.mobile?.let {
                    mViewModel.getShipStockCaptcha(it).observe(this@GetCarMineActivity, {

                    })
                }

            }
            //确认提货
            tvConfirm.click {
                UserManager.sUserInfo?.mobile?.let {
                    mViewModel.validateShipStockCaptcha(etCode.text.toString(), it)
                        .observe(this@GetCarMineActivity, {
                            orderSn?.let {
                                // Each emission from this request shows the toast and finishes the
                                // activity.
                                mOrderViewModel.orderSendShipStockSms(orderSn!!).observe(this@GetCarMineActivity,{
                                    showToast("用户获取卡密已通过短信发放")
                                    finish()
                                })
                            }
                        })
                }

            }
        }
    }

    private fun initView() {
        mBinding.tvSendVerificaCode.isEnabled = true
        // Enabled and selected at start, so a code can be requested right away.
        mBinding.tvSendVerificaCode.isSelected = true
        // With no logged-in mobile, this sets the text to null.
        mBinding.tvPhone.text = UserManager.sUserInfo?.mobile?.let { SpaceStrUtils.hideMobilePhone4(it) }
    }

    companion object {
        /**
         * 启动GetCarMineActivity
         */
        fun start(context: Context, orderSn: String?) {
            // orderSn may be null here, and the screen then reads a null extra.
            val starter = Intent(context, GetCarMineActivity::class.java)
            starter.putExtra("orderSn", orderSn)
            context.startActivity(starter)

        }
    }

}
