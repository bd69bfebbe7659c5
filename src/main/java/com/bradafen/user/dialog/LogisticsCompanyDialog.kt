/*
 * Shows a list of logistics companies from the constructor's list and reports the one the user
 * taps. onCreate inflates the binding and sets the content. initView then sets the layout manager
 * and the close button, and initData builds the adapter. A tap passes the item to callBackCompany,
 * if one is set, and dismisses the dialog. onStart sets a fixed window height.
 */
package com.bradafen.user.dialog

import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.ui.dialog.CustomDialog
import com.bradafen.user.adapter.LogisticsCompanyAdapter
import com.bradafen.user.databinding.UserDialogLogisticsCompanyBinding
import com.bradafen.user.model.LogisticsCompanyBean

@NBSInstrumented
class LogisticsCompanyDialog constructor(
    context: Context,
    var companyList: List<LogisticsCompanyBean>,
    var callBackCompany: ((LogisticsCompanyBean) -> Unit)? = null
) : CustomDialog(context) {

    private lateinit var binding: UserDialogLogisticsCompanyBinding

    // 物流公司列表
    var mCompany: List<LogisticsCompanyBean> = companyList

    /**
     * Null until initData runs in onCreate.
     */
    var logisticsCompanyAdapter: LogisticsCompanyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before initView and initData, because both reach into its views.
        binding = UserDialogLogisticsCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
        initView()
        initData()
    }

    private fun initData() {
        logisticsCompanyAdapter = LogisticsCompanyAdapter()
        logisticsCompanyAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as LogisticsCompanyBean
            // With no callback set, a tap only closes the dialog.
            callBackCompany?.invoke(item)
            dismiss()
        }
        binding.recyclerview.adapter = logisticsCompanyAdapter
        // toMutableList gives the adapter its own list, so changes made through the adapter do not
        // reach mCompany.
        logisticsCompanyAdapter?.setNewInstance(mCompany.toMutableList())
    }

    private fun initView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }


    override fun onStart() {
        super.onStart()
        val window: Window? = window
        val params: WindowManager.LayoutParams? = window?.attributes
        // A fixed 560 is passed through DisplayUtil.dp2px. If the window or its attributes are
        // null, nothing is changed.
        params?.height = DisplayUtil.dp2px(560F)
        window?.setAttributes(params)
    }
}
