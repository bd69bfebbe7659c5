/*
 * Runs a camera QR scan screen: the scanner view reports results and events through the Delegate
 * callbacks, a non-empty result goes to the view model, and the target it returns is passed to a
 * shared click helper before the screen closes. Empty results and view model errors both restart
 * spotting after two seconds. The camera starts after the preview surface is created and stops in
 * onStop, and the scanner view is released in onDestroy. A local flag tracks the flashlight
 * button's on or off state.
 */
package com.bradafen.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.ability.scan.core.QRCodeView
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.utils.MainHandler
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.home.R
import com.bradafen.home.databinding.HomeActivityScanBinding
import com.bradafen.home.viewmodel.HomeViewModel
import com.bradafen.ui.title.OnTitleBarListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/home/scan")
class ScanActivity : BaseActivity(), QRCodeView.Delegate {
    private val mViewModel: HomeViewModel by viewModel()
    private lateinit var mBinding: HomeActivityScanBinding
    private var isFlashlightOpen = false
    /**
     * Read from the "bind_card_from" extra in onCreate, defaulting to 0, and copied onto each scan
     * target before it is dispatched.
     */
    private var  mBindCardFrom : Int = 0//绑卡跳转来源
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ScanActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = HomeActivityScanBinding.inflate(layoutInflater)
        mBindCardFrom = intent.getIntExtra("bind_card_from",0)
        setContentView(mBinding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.titleBar)
            .init()

        // Registering the delegate routes scan results, brightness changes, camera errors and
        // surface creation to this activity.
        mBinding.zxingView.setDelegate(this)

        initListener()
    }

    override fun onDestroy() {
        mBinding.zxingView.onDestroy()
        super.onDestroy()
    }

    /**
     * 处理扫描结果
     *
     * @param result 摄像头扫码时只有成功回调这个方法，解析本地图片时如果解析失败返回 null
     */
    override fun onScanQRCodeSuccess(result: String?, extra: String?) {
        // Vibrates on every result, including empty ones, as feedback for the scan.
        vibrate()
        // An empty or null result waits 2000 ms and then resumes spotting, so the user can scan
        // again without reopening the screen.
        if (result == null || TextUtils.isEmpty(result)) {
            MainHandler.postDelay(2000) { mBinding.zxingView.startSpot() }
        } else {
            getScanTargetAction(result)
        }
        // After any result the flashlight is switched off if the view reports it is on.
        if (mBinding.zxingView.isFlashlightOpen()) {
            mBinding.zxingView.closeFlashlight()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = mBinding.zxingView.scanBoxView.tipText
        if (isDark){
            // The dark hint is appended only when it is not already present, so repeated dark
            // reports do not stack copies of it.
            if (!tipText.contains("\n环境过暗，请打开闪光灯")){
                mBinding.zxingView.scanBoxView.tipText = tipText + "\n环境过暗，请打开闪光灯"
            }
        }else{
            if (tipText.contains("\n环境过暗，请打开闪光灯")){
                // Cutting the text at the hint's first position drops the hint and anything after
                // it, which gives back the text from before it was appended.
                val index = tipText.indexOf("\n环境过暗，请打开闪光灯")
                val substring = tipText.substring(0, index)
                mBinding.zxingView.scanBoxView.tipText = substring
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        showToast("打开相机失败")
    }

    /**
     * Every call registers an observer on the returned scan target LiveData; the error and loading
     * observers from earlier calls are removed before they are registered again.
     */
    private fun getScanTargetAction(url:String) {
        val scanTarget = mViewModel.getScanTargetAction(url)
        // When a target arrives, the bind-card source is attached, the target is dispatched with
        // the scan label, and the screen closes.
        scanTarget.observe(this){ bean ->
            bean?.bingCardFrom = mBindCardFrom
            CommonComponentClickHelper.homeComponentClick(bean,"扫码")
            finish()
        }
        mViewModel.errorLiveData.removeObservers(this)
        // Any error resumes spotting after 2000 ms so scanning can continue.
        mViewModel.errorLiveData.observe(this){
            MainHandler.postDelay(2000) { mBinding.zxingView.startSpot() }
        }

        mViewModel.loadingLiveData.removeObservers(this)
        mViewModel.loadingLiveData.observe(this){
            // A true value shows the loading dialog and a false value hides it.
            if (it){
                showLoadingDialog()
            }else{
                dismissLoadingDialog()
            }
        }
    }

    override fun surfaceCreated() {
        // Posting runs the camera start on the view's message queue, after the current callback
        // returns.
        mBinding.zxingView.post {
            mBinding.zxingView.startCamera()
            mBinding.zxingView.startSpotAndShowRect()
        }
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }
            override fun onTitleClick(view: View?) {
            }
            override fun onRightClick(view: View?) {
            }
        })

        mBinding.ivFlashlight.setOnClickListener {
            // Each tap flips the flag, toggles the flashlight and swaps the icon to match the new
            // state.
            if (isFlashlightOpen) {
                mBinding.zxingView.closeFlashlight()
                isFlashlightOpen = false
                mBinding.ivFlashlight.setBackgroundResource(R.mipmap.home_icon_close_flashlight)
            } else {
                mBinding.zxingView.openFlashlight()
                isFlashlightOpen = true
                mBinding.ivFlashlight.setBackgroundResource(R.mipmap.home_icon_open_flashlight)
            }
        }
    }


    /**
     * 震动
     */
    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onStop() {
        // Stopping the camera here releases it whenever the screen is no longer visible.
        mBinding.zxingView.stopCamera()
        super.onStop()
    }
}
