/*
 * Collects the return-shipment details for a refund and submits them through the view model:
 * logistics company, tracking number and contact phone. Callers open it with start and a result
 * launcher, passing the refund number and an optional phone as intent extras that onCreate reads.
 * Tapping the company row fetches the company list and opens a picker, which stores the choice in
 * logisticsCompanyBean. Commit validates the fields, and once the save call's LiveData emits, the
 * screen returns RESULT_OK and finishes.
 */
package com.bradafen.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.bradafen.base.base.BaseVmActivity
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.utils.RegularUtils
import com.bradafen.ui.title.OnTitleBarListener
import com.bradafen.user.databinding.UserActivityReturnLogisticsBinding
import com.bradafen.user.dialog.LogisticsCompanyDialog
import com.bradafen.user.model.LogisticsCompanyBean
import com.bradafen.user.model.RefundSaveLogisticsBean
import com.bradafen.user.viewmodel.OrderViewModel

class ReturnLogisticsActivity : BaseVmActivity<UserActivityReturnLogisticsBinding,OrderViewModel>() , OnTitleBarListener {

    companion object{

        private const val KEY_REFUND_SN = "refundSn"
        private const val KEY_RECEIVED_MOBILE = "receivedMobile"

        /**
         * The result goes back to whoever registered launcherRefundActivity. If receivedMobile is
         * null, the extra holds null and no phone is prefilled.
         */
        fun start(
            context: Context,
            refundSn: String,
            launcherRefundActivity: ActivityResultLauncher<Intent>,
            receivedMobile: String? = null
        ){
            val intent = Intent(context, ReturnLogisticsActivity::class.java)
            intent.putExtra(KEY_REFUND_SN,refundSn)
            intent.putExtra(KEY_RECEIVED_MOBILE,receivedMobile)
            launcherRefundActivity.launch(intent)
        }
    }

    var refundSn : String? = ""

    var receivedMobile : String? = ""

    private var mLogisticsCompanyDialog: LogisticsCompanyDialog? = null
    var logisticsCompanyBean: LogisticsCompanyBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.viewStatusBar).init()

        // getStringExtra yields null when the extra is absent, and the submit step later turns a
        // null refundSn into "".
        refundSn = intent.getStringExtra(KEY_REFUND_SN)
        receivedMobile = intent.getStringExtra(KEY_RECEIVED_MOBILE)
        if (!receivedMobile.isNullOrEmpty()){
            mBinding.etContactPhoneValue.setText(receivedMobile)
        }
        initListener()
    }

    private fun initListener() {
        mBinding.titleBar.setOnTitleBarListener(this)

        // Checks run in this order and stop at the first failure, with one toast each: company
        // chosen, tracking number present, phone present, then phone format via
        // RegularUtils.isMobile.
        mBinding.tvLogisticsCommit.click {
            if (logisticsCompanyBean == null){
                ToastUtil.show("请选择物流公司")
                return@click
            }
            if (mBinding.etLogisticsOrderNoValue.text.isNullOrEmpty()){
                ToastUtil.show("请填写物流单号")
                return@click
            }
            if (mBinding.etContactPhoneValue.text.isNullOrEmpty()){
                ToastUtil.show("请填写联系电话")
                return@click
            }
            if (!RegularUtils.isMobile(mBinding.etContactPhoneValue.text.toString())) {
                ToastUtil.show("手机号格式错误")
                return@click
            }
            // The !! relies on the null check above. A null company name is sent as "".
            val refundSaveLogisticsBean = RefundSaveLogisticsBean(
                logisticsCompanyBean!!.code,
                logisticsCompanyBean!!.name?:"",
                mBinding.etLogisticsOrderNoValue.text.toString(),
                refundSn?:"",
                mBinding.etContactPhoneValue.text.toString()
            )

            // Any emission finishes with RESULT_OK, and the emitted value is not inspected.
            mViewModel.orderRefundSaveDelivery(refundSaveLogisticsBean).observe(this@ReturnLogisticsActivity, Observer {
                setResult(Activity.RESULT_OK)
                finish()
            })
        }

        mBinding.rlLogisticsCompany.click {
            // Each tap requests the list again and attaches another observer.
            mViewModel.orderCompanyList().observe(this@ReturnLogisticsActivity, Observer {
                showLogisticsCompanyDialog(it)
            })
        }
    }

    /** 选择退货 物流 弹窗 */
    private fun showLogisticsCompanyDialog(companyList: List<LogisticsCompanyBean>) {
        // The dialog is built only once, from the first list received. Later taps just show it
        // again.
        if (mLogisticsCompanyDialog == null) {
            mLogisticsCompanyDialog = LogisticsCompanyDialog(this,companyList){
                // The picked bean is what commit submits, and its name is shown in the company
                // row.
                logisticsCompanyBean = it
                mBinding.tvLogisticsCompanyValue.text = it.name
            }
        }
        mLogisticsCompanyDialog?.show()
    }

    /**
     * The back button closes the screen without setting a result.
     */
    override fun onLeftClick(view: View?) {
        finish()
    }

    override fun onRightClick(view: View?) {
    }

    override fun onTitleClick(view: View?) {
    }
}
