/*
 * Shows a date picker dialog whose confirm button passes the chosen date, formatted as year and
 * month, to a DatePickerCallBack. onCreate does not inflate any views; initView does, so it must
 * run before setDisplayType, and a callback must be set before the user confirms. The picker's
 * change listener keeps selectDate up to date, and confirm will not close the dialog until
 * selectDate holds a value.
 */
package com.bradafen.common.dialog

import android.content.Context
import android.os.Bundle
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.databinding.CommonDatePickerDialogBinding
import com.bradafen.common.utils.StringUtils
import com.bradafen.ui.dialog.CustomDialog

@NBSInstrumented
open class DatePickerBottomDialog constructor(context: Context) :
    CustomDialog(context) {

    private lateinit var mBinding: CommonDatePickerDialogBinding
    private var formatDate: String? = null
    /**
     * Stays empty until the picker reports its first change, so confirming an untouched picker
     * shows a toast and keeps the dialog open.
     */
    private var selectDate: String = ""

    fun initView() {
        mBinding = CommonDatePickerDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.datePickerCancel.text = "取消"
        mBinding.datePickerConfirm.text = "确定"
        mBinding.datePicker.setGlobal(0)

        // The selected date is always stored as year and month
        mBinding.datePicker.setOnDateTimeChangedListener { _ ->
            selectDate = StringUtils.conversionTime(
                mBinding.datePicker.millisecond,
                "yyyyMM"
            )
        }
        mBinding.datePickerCancel.setOnClickListener { dismiss() }
        // Dismisses only after the callback returns, and if no callback was ever set, the lateinit
        // read throws here.
        mBinding.datePickerConfirm.setOnClickListener {
            if (selectDate.isNotEmpty()) {
                datePickerCallBack.getDate(selectDate)
                dismiss()
            } else {
                ToastUtil.show("请选择日期")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
    }


    /**
     * Reads the lateinit mBinding, so calling it before initView throws.
     */
    fun setDisplayType(types: IntArray) {
        mBinding.datePicker.setDisplayType(types)
    }

    fun setFormatDate(formatDate: String) {
        this.formatDate = formatDate
    }

    fun setDatePickerCallBack(callBack: DatePickerCallBack) {
        datePickerCallBack = callBack
    }

    /**
     * Only setDatePickerCallBack assigns this.
     */
    private lateinit var datePickerCallBack: DatePickerCallBack

    interface DatePickerCallBack {
        fun getDate(date: String)
    }

    companion object {
        val YEAR_MONTH_DAY = intArrayOf(0, 1, 2)
        val YEAR_MONTH = intArrayOf(0, 1)
        val FORMAT_YYYYMM = "yyyymm"
        val FORMAT_YYYYMMDD = "yyyymmdd"
    }
}
