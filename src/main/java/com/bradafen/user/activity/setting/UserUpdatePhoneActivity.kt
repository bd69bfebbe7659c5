/*
 * Collects a new phone number and hands it to the SMS-code check screen. onCreate inflates the
 * view binding, gives the status bar a white colour with dark icons through ImmersionBar, and then
 * calls initView. initView reads the smsCode extra and wires the title bar and the submit button.
 * The submit handler checks the trimmed input and, only when it passes, starts
 * UserCheckSmsCodeActivity and finishes this screen.
 */
package com.bradafen.user.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.utils.RegularUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserUpdatePhoneBinding

class UserUpdatePhoneActivity : BaseActivity() {


    private lateinit var mBinding: UserUpdatePhoneBinding

    private var smsCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserUpdatePhoneBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        initView()
    }

    private fun initView() {
        // The launching bundle must hold a "smsCode" string; without it the non-null assertion
        // throws while the screen is opening.
        smsCode = intent.extras?.getString("smsCode")!!
        mBinding.apply {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onTitleClick(v: View?) {

                }

                override fun onRightClick(v: View?) {

                }
            })
            userUpdatePhoneBtn.click {
                val phone = userUpdatePhoneEt.text.toString().trim()
                // Empty input is caught before the format check, so each case gets its own toast;
                // for example "  " trims to "" and stops here.
                if (phone.isEmpty()) {
                    showToast("请输入手机号")
                    return@click;
                }
                if (!RegularUtils.isMobile(phone)) {
                    showToast("请输入正确手机号")
                    return@click;
                }
                // The next screen is started with this bundle: source 1 and the entered number.
                val bundle = Bundle()
                bundle.putInt("intentSource", 1)
                bundle.putString("mobile", phone)
                startActivity(Intent(this@UserUpdatePhoneActivity, UserCheckSmsCodeActivity::class.java).putExtras(bundle))
                // Finishing takes this screen off the back stack, so leaving the code check does
                // not come back here.
                finish()
            }
        }
    }

    companion object{
        /**
         * The bundle is copied into the intent as it is, so it must carry the smsCode key that
         * initView reads.
         */
        fun startUserUpdatePhoneActivity(context: Context, bundle: Bundle) {
            val intent = Intent(context, UserUpdatePhoneActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
