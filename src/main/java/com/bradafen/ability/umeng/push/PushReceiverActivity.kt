/*
 * Receives clicks on notifications delivered through vendor channels. onCreate and onNewIntent
 * hand the intent to mNotificationClick, whose onMessage turns the raw payload into a string. On
 * the UI thread it forwards that string to PushInitialization.onOEMPush and then closes the
 * activity. The lifecycle and input overrides only wrap the base calls with NBS instrumentation
 * hooks.
 */
package com.bradafen.ability.umeng.push

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.umeng.message.UmengNotifyClick
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import com.bradafen.ability.R

@NBSInstrumented
open class PushReceiverActivity : UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push)
        // mNotificationClick is already initialized here, since property initializers run at
        // construction, before onCreate, despite its later position in the class.
        mNotificationClick.onCreate(this, intent)

        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Covers clicks that arrive while this activity already exists and is reused.
        mNotificationClick.onNewIntent(intent)
    }

    private val mNotificationClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val umengLog = msg.raw.toString()
            // An empty payload skips both forwarding and finish, leaving the activity open on
            // activity_push.
            if (!TextUtils.isEmpty(umengLog)) {
                this@PushReceiverActivity.runOnUiThread {
                    // The application context stays valid after this activity finishes on the next
                    // line.
                    PushInitialization.onOEMPush(umengLog, applicationContext)
                    this@PushReceiverActivity.finish()
                }
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
    }
}
