/*
 * Shows an app update prompt filled from an AppUpdateModel and reports the user's choice to a
 * CallBack. onCreate inflates the binding before setting text and listeners, so resetDownload and
 * updateProgressBtn work only after the dialog has been created. A forced update (ifForce == 1)
 * blocks closing by outside touch, and the dialog stays open after the upgrade tap.
 */
package com.bradafen.main.dialog

import android.content.Context
import android.os.Bundle
import com.bradafen.base.extension.click
import com.bradafen.main.databinding.MainDialogAppUpdateBinding
import com.bradafen.main.model.AppUpdateModel
import com.bradafen.ui.dialog.CustomDialog

/**
 *
 * @Description 升级对话框
 */
class AppUpdateDialog(
    context: Context,
    private val mAppUpdateModel: AppUpdateModel,
    private val mCallBack: CallBack
) : CustomDialog(context) {

    private lateinit var mBinding: MainDialogAppUpdateBinding

    /**是否开始下载*/
    private var isStartDownload = false

    private fun initListener() {
        mBinding.tvCancel.click {
            mCallBack.onTalkLater()
            dismiss()
        }

        mBinding.tvAgree.click {
            // Repeated taps are ignored until resetDownload clears the flag.
            if (isStartDownload) return@click
            isStartDownload = true
            mCallBack.onUpgradeNow()
            // Optional updates close right after starting, while forced ones stay visible so
            // updateProgressBtn can show the percentage.
            if (mAppUpdateModel.ifForce != 1) {
                dismiss()
            }
        }
    }

    private fun initView() {
        if (mAppUpdateModel.ifForce == 1) {
            setCanceledOnTouchOutside(false)
            mBinding.tvCancel.text = "放弃升级退出应用"
        } else {
            mBinding.tvCancel.text = "暂不升级"
            setCanceledOnTouchOutside(true)
        }

        mBinding.tvVersionTip.text = "v" + mAppUpdateModel.version
        mBinding.tvContent.text = mAppUpdateModel.memo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = MainDialogAppUpdateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreateCenterParent(savedInstanceState)
        initView()
        initListener()
    }

    fun resetDownload() {
        isStartDownload = false
        mBinding.tvAgree.text = "立即升级"
    }

    fun updateProgressBtn(percent: Int) {
        mBinding.tvAgree.text = "正在下载($percent%)"
    }


    /**
     * The empty body swallows the back key, so the dialog closes only through its buttons or, for
     * optional updates, an outside touch.
     */
    override fun onBackPressed() {

    }

    interface CallBack {
        //以后再说
        fun onTalkLater()

        //立即升级
        fun onUpgradeNow()
    }
}
