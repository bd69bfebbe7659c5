/*
 * Customer service screen with two entries: online chat, which opens a web page tied to the
 * signed-in user, and phone service, which is started through the router. onCreate sets up the
 * binding and the status bar, then initListener wires the back button and both entries.
 */
package com.bradafen.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.extension.click
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.UserManager
import com.bradafen.common.webview.WebActivity
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityCustomerServiceBinding
import android.view.View

/**
 * Registers the screen under this router path; the companion start method opens it directly
 * instead.
 */
@Route(path = "/user/customer_service")
class MallCustomerServiceActivity : BaseActivity() {

    private lateinit var mBinding: UserActivityCustomerServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserActivityCustomerServiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init()
        initView()
        initListener()
    }

    private fun initView() {
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(leftView: View?) {
                finish()
            }

            override fun onTitleClick(titleView: View?) {
            }

            override fun onRightClick(rightView: View?) {
            }
        })

        mBinding.rlOnlineService.click {
            // The user id goes into the partnerid query parameter. When sUserInfo is null, string
            // templating writes the literal text null there.
            val url = "https://chat.customer-service.example/chat/h5/v6/index.html?sysnum=YOUR_SOBOT_SYSNUM&channelid=5&source=2&partnerid=${UserManager.sUserInfo?.id}&photo_flag=1"
            WebActivity.start(this, "客服", url)
        }
        mBinding.rlPhoneService.click {
            RouterActivityStart.startCustomerServiceActivity()
        }
    }

    companion object {
        fun startMallCustomerServiceActivity(context: Context) {
            // Launches the screen with no extras, since the screen reads none.
            context.startActivity(Intent(context, MallCustomerServiceActivity::class.java))
        }
    }
}
