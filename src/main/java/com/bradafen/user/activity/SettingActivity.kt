/*
 * Shows the signed-in user's settings screen. It has a header with the nickname or a masked phone
 * number, the app version, and rows that open other screens, protocol pages or confirm dialogs.
 * onCreate inflates the binding and styles the status bar, then calls initView, initListener and
 * initBus in that order, so every later step can rely on the binding. The header text comes from
 * the shared UserManager.sUserInfo, and string-keyed bus events refresh the header or close the
 * screen. Each lifecycle and input override wraps its superclass call with instrumentation hooks.
 */
package com.bradafen.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ActivityStackManager
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.http.Url
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.SpaceStrUtils
import com.bradafen.common.utils.TextProtrolUtils
import com.bradafen.common.utils.UserManager
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivitySettingBinding
import com.bradafen.user.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.system.exitProcess

@NBSInstrumented
class SettingActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin, so the view model is created on first access, which only
     * happens on a sign-out path.
     */
    private val mViewModel by viewModel<UserViewModel>()

    /**
     * Assigned in onCreate before any init method runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var mBinding: UserActivitySettingBinding

    companion object {
        fun startSettingActivity(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin hook runs before super.onCreate and the end hook runs after all setup, so the
        // measured span covers inflation and listener wiring.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        initView()
        initListener()
        initBus()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initBus() {
        // Any value posted on this key closes the screen, and the payload is ignored;
        // subscriptions are tied to this activity's lifecycle.
        EventBus.with<Int>("login_rest_password").observe(this, Observer {
            finish()
        })
        EventBus.with<Int>("login_event").observe(this, Observer {
            // Only payload 2 signs out. The local logout and finish wait until the signOut
            // LiveData emits, whatever value it carries.
            if (it == 2) {
                mViewModel.signOut().observe(this, Observer {
                    UserManager.loginOut()
                    finish()
                })
            }
        })
    }

    private fun initListener() {
        EventBus.with<Int>("update_userinfo_event")
            .observe(this, Observer {
                // Payload 1 refreshes the header using the same nickname-or-phone rule as
                // initView; other payloads are ignored.
                if (it == 1) {
                    if (TextUtils.isEmpty(UserManager.sUserInfo?.nickname)) {
                        mBinding.tvUserPhone.text = SpaceStrUtils.hideMobilePhone4(
                            UserManager.sUserInfo?.mobile.toString()
                        )
                    } else {
                        mBinding.tvUserPhone.text = UserManager.sUserInfo?.nickname
                    }
                }
            })
        // Only the left button acts, closing the screen; the right button and the title do
        // nothing.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }

        })
        mBinding.rlUserInfo click {
        }
        mBinding.rlAccountSecurity click {
            AccountSecurityActivity.start(this)
        }
        mBinding.rlPaySetting click {
            // The value 3 is passed unchanged to the pay-password route.
            RouterActivityStart.startPayPasswordActivity(3)
        }
        mBinding.rlCurrencySetting click {
            CurrencySettingActivity.startCurrencySettingActivity(this)
        }
        mBinding.rlPrivacy click {
            // This row opens a page looked up by a title string, while the rows below pass Url
            // constants.
            TextProtrolUtils.gotoUrl("用户隐私权政策")
        }
        mBinding.rlUserProtrol click {
            RouterActivityStart.startProtocolActivity(Url.USER_SERVICE)
        }
        mBinding.rlMerchantManagement click {
            RouterActivityStart.startProtocolActivity(Url.MERCHANT_MANAGEMENT)
        }
        mBinding.rlDisputeResolution click {
            RouterActivityStart.startProtocolActivity(Url.DISPUTE_RESOLUTION)
        }
        mBinding.rlHelp click {
            SettingHelpActivity.startSettingHelpActivity(this)
        }
        mBinding.rlAboutYufu click {
            AboutFukaActivity.startAboutFukaActivity(this)
        }
        mBinding.userSettingOutlogin click {
            // Sign-out only starts after the user taps the right button in the confirm dialog;
            // dismissing the dialog leaves the session untouched.
            ConfirmOrCancelDialog.Build(this).setTip("退出登录").setRightOnClickListener {
                mViewModel.signOut().observe(this, Observer {
                    UserManager.loginOut()
                    finish()
                })
            }.createDialog().show()
        }

        mBinding.rlReleaseTest.click {
            // Both choices persist the isRelease flag, rewrite the base URLs on the shared Url
            // object, log the user out and then restart. After restart kills the process, only the
            // stored flag remains, because the Url fields set here live only in memory.
            ConfirmOrCancelDialog.Build(this).setTip("切换环境").setLeft("测试环境").setRight("正式环境")
                .setLeftOnClickListener {
                    SpUtils.putBoolean("isRelease", false)
                    Url.BASE_URL = "http://testapi.shop.example"
                    Url.BASE_WAP_URL = "https://testwap.shop.example"
                    UserManager.loginOut()
                    showToast("1s后重启App")
                    restart()
                }.setRightOnClickListener {
                    SpUtils.putBoolean("isRelease", true)
                    Url.BASE_URL = "https://api.shop.example"
                    Url.BASE_WAP_URL = "https://wap.shop.example"
                    UserManager.loginOut()
                    showToast("1s后重启App")
                    restart()
                }.createDialog().show()
        }
        mBinding.rlUserCompanyInfo click {
            CompanyInfoActivity.start(this)
        }


    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Falls back to the masked mobile when the nickname is null or empty. Calling toString on
        // a nullable value turns a missing user or mobile into the text "null" before masking.
        if (TextUtils.isEmpty(UserManager.sUserInfo?.nickname)) {
            mBinding.tvUserPhone.text =
                SpaceStrUtils.hideMobilePhone4(UserManager.sUserInfo?.mobile.toString())
        } else {
            mBinding.tvUserPhone.text = UserManager.sUserInfo?.nickname
        }
        // The label is built by concatenation, which is why the SetTextI18n lint warning is
        // suppressed.
        mBinding.tvVersionName.text = "版本V" + AppUtils.getVersionName()
        // The environment-switch row starts hidden, so its dialog only opens if something else
        // makes the row visible.
        mBinding.rlReleaseTest.visibility = View.GONE

    }

    // Relaunches the app from its launch intent and ends the current process.
    private fun restart() {
        // All tracked activities are finished first, so no old screen stays on the back stack when
        // the app relaunches.
        ActivityStackManager.finishAllActivity()
        val packageManager: PackageManager? = this.packageManager
        val intent = packageManager?.getLaunchIntentForPackage(this.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The launch is handed to the system before the process is killed; reversing this order
        // would end the app without relaunching it.
        this.startActivity(intent)
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The touch is reported to gesture instrumentation before normal dispatch, and the
        // dispatch result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key code is recorded before default handling; the superclass decides whether the
        // event is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }


    override fun onRestart() {
        // The begin and end hooks bracket super.onRestart so the hook measures only that call.
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }


    override fun onStop() {
        // Unlike the other lifecycle overrides, stop uses a single hook that fires before the
        // superclass call.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
