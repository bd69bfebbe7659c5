/*
 * Shows a settings screen with the linked state of two external accounts. onCreate inflates the
 * view binding, sets it as content, styles the status bar, then calls initView. initView wires the
 * title bar's back button and writes each state label once from the two boolean fields, so
 * changing a flag after onCreate does not update its label. The lifecycle and input overrides wrap
 * the superclass calls in instrumentation hooks.
 */
package com.bradafen.user.activity.setting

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
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivitySettingAssociatedBinding

@NBSInstrumented
class AssociatedAccountActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: UserActivitySettingAssociatedBinding
    /**
     * Read only in initView, so it must be set before onCreate to affect the label.
     */
    var isAssociatedWechat: Boolean = false//是否关联微信
    var isAssociatedFukaLM:Boolean=true//是否关联符卡联盟
    companion object {
        /**
         * The intent carries no extras, so the screen opens with the field defaults: WeChat
         * unlinked, the other account linked.
         */
        fun startAssociatedAccountActivity(context: Context){
            context.startActivity(Intent(context, AssociatedAccountActivity::class.java))
        }
    }
    private fun initView() {

        // Only the left button does anything, closing the screen; right and title taps are
        // ignored.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }
            override fun onRightClick(v: View?) {
            }
            override fun onTitleClick(v: View?) {
            }
        })

        // With the defaults false and true, the WeChat label gets the unlinked text and the other
        // label gets the linked text.
        if (isAssociatedWechat) {
            mBinding.userAssociatedWeichatStateTv.text = "已关联"
        } else {
            mBinding.userAssociatedWeichatStateTv.text = "未关联"
        }
        if (isAssociatedFukaLM) {
            mBinding.userAssociatedFukalianmengStateTv.text = "已关联"
        } else {
            mBinding.userAssociatedFukalianmengStateTv.text= "未关联"
        }

        //关联微信
        click(mBinding.userAssociatedWeichatLl){

        }
        //关联符卡联盟
        click(mBinding.userAssociatedFukalianmengLl){

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin hook runs before super.onCreate and the end hook runs after initView, so the
        // timed span covers inflation and view setup.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivitySettingAssociatedBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字体深色
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)//状态栏颜色
            .init()
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * The gesture hook sees each touch before normal dispatch, and the superclass result is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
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
     * Stop uses a single hook before super, unlike the begin/end pairs above.
     */
    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
