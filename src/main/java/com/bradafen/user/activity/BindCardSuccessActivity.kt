/*
 * Shows the screen that follows a successful card binding and sends the user onward based on where
 * the binding flow began. Callers open it through start, which stores an integer origin under
 * "bind_card_from". onCreate reads that value into mBindCardFrom before initView and initListener
 * run, and both methods branch on whether it equals 1. The lifecycle and input overrides surround
 * the superclass calls with NBS instrumentation hooks.
 */
package com.bradafen.user.activity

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
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.databinding.UserActivityBindCardSuccessBinding

/**
 * 绑卡成功页面
 *
 * @constructor 绑卡成功页面
 */
@NBSInstrumented
class BindCardSuccessActivity : BaseActivity() {

    companion object {
        /**
         * Any bindCardFrom other than 1 gets the default behaviour: the home label, plus routing
         * to the card list or the main screen.
         */
        fun start(context: Context, bindCardFrom: Int) {
            val intent = Intent(context, BindCardSuccessActivity::class.java)
            intent.putExtra("bind_card_from", bindCardFrom)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: UserActivityBindCardSuccessBinding
    /**
     * Starts at 0, the same default used when the extra is missing, so a screen opened without the
     * extra behaves as a non-1 origin.
     */
    private var mBindCardFrom = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        // Must be read before initView and initListener, because the button label and the click
        // branches depend on it.
        mBindCardFrom = intent.getIntExtra("bind_card_from", 0)
        mBinding = UserActivityBindCardSuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.titleBar).init()
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initListener() {
        mBinding.tvBackCardList.click {
            if (mBindCardFrom == 1) {
                // For origin 1, this posts on the "finish_add_sing_card_activity" channel and then
                // closes this screen instead of starting a new one.
                EventBus.with("finish_add_sing_card_activity").postStickyData("")
                finish()
            } else {
                // This screen is not finished here, so it stays on the back stack under whatever
                // the router opens.
                RouterActivityStart.startSingleCardActivity()
            }
        }
        mBinding.tvBackHome.click {
            if (mBindCardFrom == 1) {
                EventBus.with("finish_add_sing_card_activity").postStickyData("")
                finish()
            } else {
                RouterActivityStart.startMainActivity()
            }

        }
        mBinding.tvService.click {
            RouterActivityStart.startCustomerServiceActivity()
        }
    }

    private fun initView() {
        // The label tracks the click branch: origin 1 returns to the cashier, while other origins
        // go to the home screen.
        mBinding.tvBackHome.text = if (mBindCardFrom == 1) "返回收银台" else "返回首页"
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            // The title bar's back action closes the screen whatever the origin, and it posts no
            // event.
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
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

    /**
     * This single stop hook runs before super.onStop(), while the other lifecycle overrides use a
     * begin and end pair.
     */
    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
