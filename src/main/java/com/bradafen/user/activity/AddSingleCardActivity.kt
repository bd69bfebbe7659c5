/*
 * Binds a single gift card from a card number and password, in one of two modes chosen by the
 * "bind_card_from" extra: ordinary (value 0 or any other value) or business card (value
 * FROM_BUSINESS_CARD). onCreate reads the mode, and initView then sets the title, hint,
 * instructions and scan-button visibility. initListener wires the camera-permission flow for
 * scanning, the submit path through SingleCardViewModel, and the error and loading observers. On a
 * successful bind the screen posts "add_single_card_success" as sticky data and finishes. Each
 * lifecycle and input override brackets its super call with instrumentation hooks.
 */
package com.bradafen.user.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tbruyelle.rxpermissions3.RxPermissions
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.extension.click
import com.bradafen.common.dialog.ConfirmOrCancelDialog
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.AppUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.R
import com.bradafen.user.databinding.UserActivityAddSingleCardBinding
import com.bradafen.user.model.requset.AddSingleCardReqBean
import com.bradafen.user.viewmodel.SingleCardViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
@Route(path = "/user/add_single_card")
class AddSingleCardActivity :BaseActivity(){

    /**
     * Assigned in onCreate before initView and initListener run, because both read it and lateinit
     * would throw if they ran first.
     */
    private lateinit var mBinding: UserActivityAddSingleCardBinding

    private val mViewModel by viewModel<SingleCardViewModel>()

    /**
     * Created only when the user confirms the camera-permission dialog, so it stays null if the
     * permission is already granted.
     */
    var rxPermissions: RxPermissions? = null

    /**
     * Bind mode: 0 by default, FROM_BUSINESS_CARD (2) for business cards; any other value follows
     * the ordinary path.
     */
    var mBindCardFrom = 0

    /**
     * 入口
     */
    companion object{

        /**
         * 企业喜卡标识
         */
        const val FROM_BUSINESS_CARD = 2

        /**
         * Writes the same "bind_card_from" key that onCreate reads, e.g. start(ctx) puts 0 and
         * start(ctx, FROM_BUSINESS_CARD) puts 2.
         */
        fun start(context: Context,bindCardFrom: Int =0){
            val intent = Intent(context, AddSingleCardActivity::class.java)
            intent.putExtra("bind_card_from",bindCardFrom)
            context.startActivity(intent)
        }
    }


    /**
     * Every observer here uses the activity as its lifecycle owner, so each one stops when the
     * screen is destroyed; another screen can also close this one by posting
     * "finish_add_sing_card_activity".
     */
    private fun initListener() {
        //关闭页面
        EventBus.with<String>("finish_add_sing_card_activity").observe(this, Observer {
            finish()
        })
        //扫一扫
        mBinding.ivScan.click {
            // Scanning opens at once only when the camera permission is already held; otherwise a
            // rationale dialog is shown first.
            var hasCammeraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (hasCammeraPermission == PackageManager.PERMISSION_GRANTED) {
                RouterActivityStart.startScanActivity(mBindCardFrom)
            }else{
                ConfirmOrCancelDialog.Build(this)
                        .setTip("使用扫一扫功能需要获取相机权限")
                        .setRightOnClickListener {
                            rxPermissions = RxPermissions(this)
                            // The request emits true when the permission is granted; false leads
                            // to a dialog whose button opens the app settings.
                            rxPermissions?.request(Manifest.permission.CAMERA)?.subscribe {
                                if (it) {
                                    RouterActivityStart.startScanActivity(mBindCardFrom)
                                } else {
                                    AlertDialog.Builder(this)
                                            .setMessage("您的照相机权限尚未开启，会影响您的正常使用，请开启相机功能")
                                            .setPositiveButton("去设置",
                                                    DialogInterface.OnClickListener { dialog, which -> AppUtils.startSetting(this) })
                                            .show()
                                }
                            }
                        }
                        .createDialog()
                        .show()

            }
        }


        //主动抛出异常处理
        mViewModel.errorLiveData.observe(this, Observer {
            // Errors without a message show nothing.
            it.message?.let { message ->
                ConfirmOrCancelDialog.Build(this)
                        .setGoneLeft(true)
                        .setTip("提示")
                        .setContent(message)
                        .setRight("我知道了")
                        .createDialog().show()
            }
        })

        //当前页面loading回调
        mViewModel.loadingLiveData.observe(this, Observer {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        })

        //提交
        mBinding.tvSubmit.click {
            // Validation checks the number first, then the password; the card code is never
            // checked and may be empty.
            val cardNum = mBinding.etCardNum.text.toString()
            val cardPwd = mBinding.etCardPwd.text.toString()
            val cardCode = mBinding.etCardCode.text.toString()
            if (TextUtils.isEmpty(cardNum)){
                showToast("请输入卡号")
                return@click
            }

            if (TextUtils.isEmpty(cardPwd)){
                showToast("请输入密码")
                return@click
            }

            // The last argument maps the mode to the request flag: mode 2 sends 1, and every other
            // mode, e.g. 0, sends 0.
            val addSingleCardReqBean = AddSingleCardReqBean(cardNum, cardPwd, cardCode, null, if (mBindCardFrom == FROM_BUSINESS_CARD) 1 else 0)
            // Each tap calls the view model again and observes a new LiveData, so the handlers
            // below run on every emission from the bind result.
            mViewModel.singleCardBindCard(addSingleCardReqBean, false).observe(this, Observer {
                //通知添加成功
                EventBus.with<String>("add_single_card_success").postStickyData("")
                showToast("添加成功")
                finish()
            })
        }

        //客服中心
        mBinding.tvService.click {
            RouterActivityStart.startCustomerServiceActivity()
        }

    }


    /**
     * The card-code row is hidden in both modes, so the card-code field on submit holds whatever
     * text that hidden field contains.
     */
    private fun initView() {
        //先隐藏
        mBinding.rlCardCodeLayout.visibility = View.GONE
        // Business mode also hides the scan button, so the camera flow in initListener can only
        // start in ordinary mode.
        if (mBindCardFrom == FROM_BUSINESS_CARD){
            //企业喜卡
            mBinding.titleBar.setTitle("企业喜卡")
            mBinding.ivScan.visibility = View.GONE
            mBinding.etCardNum.hint = "请输入16位企业喜卡卡号"
            mBinding.tvInstructionsDesc.text = "1、请在企业喜卡有效期内使用，逾期企业喜卡将不能使用；\n" +
                    "2、企业喜卡一经绑定，则不允许进行解绑和转赠；\n" +
                    "3、企业喜卡的余额使用完毕后，会自动进入到“不可用”列表中；\n" +
                    "4、青禾优选对本细则拥有最终解释权。"

        }else{
            //普通喜卡
            mBinding.titleBar.setTitle("添加喜卡")
            mBinding.ivScan.visibility = View.VISIBLE
            mBinding.etCardNum.hint = "请输入16位喜卡卡号"
            mBinding.tvInstructionsDesc.text="1、请在喜卡有效期内使用，逾期喜卡将不能使用；\n" +
                    "2、喜卡一经绑定，则不允许进行解绑和转赠；\n" +
                    "3、喜卡的余额使用完毕后，会自动进入到“不可用”列表中；\n" +
                    "4、青禾优选对本细则拥有最终解释权。"
        }

        // Only the left (back) button does anything; the right and title clicks are ignored.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onRightClick(v: View?) {

            }

            override fun onTitleClick(v: View?) {

            }

        })

    }

    private fun isHideVerificationCode(): Boolean {
        return mBindCardFrom == FROM_BUSINESS_CARD
    }

    /**
     * The instrumentation begin call comes before super and the end call after it, so the hooks
     * span the whole creation step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        mBinding = UserActivityAddSingleCardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The mode must be read before initView, which branches on it; a missing extra falls back
        // to 0 (ordinary).
        mBindCardFrom = intent.getIntExtra("bind_card_from",0)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init()
        // initView runs before initListener, so the layout is configured before any click can
        // fire.
        initView()
        initListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Records the gesture, then passes the event on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction( keyCode);
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Restart, resume and start wrap super with matching begin/end hooks; onStop makes a single
     * call before super.
     */
    override fun onRestart() {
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
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
