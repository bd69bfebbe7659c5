/*
 * Receives WeChat Pay results. onCreate and onNewIntent hand the incoming intent to an IWXAPI
 * created for mAppId, which calls back into onReq or onResp on this activity. onResp shows a toast
 * for a pay response, posts a wx_pay_success event on success, and then finishes the activity
 * after a short delay; onReq finishes at once.
 */
package cn.bradafen.mall.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.utils.MainHandler
import com.bradafen.base.utils.ToastUtil

@NBSInstrumented
class WXPayEntryActivity : WXCallbackActivity() {

    /**
     * lateinit: assigned in onCreate and read in onNewIntent, which Android only calls on an
     * already created instance.
     */
    private lateinit var mWxApi: IWXAPI
    private val mAppId = "YOUR_WECHAT_APP_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mWxApi = WXAPIFactory.createWXAPI(this, mAppId)
        mWxApi.handleIntent(intent, this)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent)
        mWxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        // A null response or one of another type skips the toasts but still reaches the delayed
        // finish below.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    ToastUtil.show("支付成功")
                    // The payload is an empty string; listeners are told apart only by the
                    // "wx_pay_success" key.
                    EventBus.with("wx_pay_success").postStickyData("")
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtil.show("支付取消")
                BaseResp.ErrCode.ERR_COMM -> ToastUtil.show("支付失败")
                else -> ToastUtil.show("支付失败")
            }
        }
        // Runs for every response, including ignored types, closing the activity after
        // postDelay(100) on the main handler.
        MainHandler.postDelay(100) {
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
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

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
