/*
 * Shows a dialog with a title and a read-only list of card benefit entries, each row giving a
 * title and detail text. Tapping tvAgree dismisses it. onCreate inflates the binding and sets it
 * as content before initView and initListener run, and both rely on that order. onStart then sets
 * the window width to the screen width less 64 dp.
 */
package com.bradafen.user.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.ui.dialog.CustomDialog
import com.bradafen.user.R
import com.bradafen.user.databinding.UserDialogCardRightBinding
import com.bradafen.user.model.CreditRightContent

/**
 * Description: 持有卡权益
 */
class CardRightDialog(context: Context, title: String, dataList: List<CreditRightContent>) : CustomDialog(context) {
    private var mDataList: List<CreditRightContent> = dataList
    private var mTitle: String = title
    private lateinit var mBinding: UserDialogCardRightBinding
    private lateinit var mAdapter: TextAdapter

    private fun initListener() {
        mBinding.tvAgree.setOnClickListener {
            dismiss()
        }
    }

    private fun initView() {
        mBinding.tvTip.text = mTitle
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mAdapter= TextAdapter(mDataList)
        mBinding.rvList.adapter = mAdapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserDialogCardRightBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        window?.attributes?.apply {
            // For example, if dp2px(64f) returns 192, a 1080 px wide screen gives a width of 888
            // px.
            width = DisplayUtil.getDisplayWidthInPx(context) - DisplayUtil.dp2px(64f)
        }
        // Assigning the attributes back applies the edited width to the window.
        window?.attributes = window?.attributes
    }

    /**
     * The list is cast, not copied, so it must be a MutableList at runtime, and the adapter shares
     * it with mDataList.
     */
    inner class TextAdapter(dataList: List<CreditRightContent>) : BaseQuickAdapter<CreditRightContent, BaseViewHolder>(R.layout.user_dialog_item_right, dataList as MutableList<CreditRightContent>) {

        override fun convert(helper: BaseViewHolder, item: CreditRightContent) {
            helper.setText(R.id.tv_title, item.contentTitle)
            helper.setText(R.id.tv_des, item.contentDetail)
        }
    }

}
