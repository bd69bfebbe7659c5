/*
 * Shows a coupon list in a dialog, with at most one coupon checked and that coupon's amount in a
 * header. The current choice lives in mChoiceCoupon. initView checks the matching list entry, the
 * adapter draws each checkbox from isChecked, and checkbox taps update both the flags and
 * mChoiceCoupon. The choice reaches selectCallBack only when confirm is pressed; closing or
 * tapping outside dismisses without calling it.
 */
package com.bradafen.cart.dialog

import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.DateUtil
import com.bradafen.base.utils.DisplayUtil
import com.bradafen.base.utils.ResUtil
import com.bradafen.cart.R
import com.bradafen.cart.databinding.CartDialogCouponChoiceBinding
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.model.CouponBean
import com.bradafen.common.utils.AmountUtils
import com.bradafen.ui.dialog.CustomDialog

class CouponChoiceDialog(
    context: Context,
    private var mChoiceCoupon: CouponBean?,
    couponList: MutableList<CouponBean>,
    var selectCallBack: (CouponBean?) -> Unit
) : CustomDialog(context) {

    private lateinit var binding: CartDialogCouponChoiceBinding
    /**
     * This is the caller's own list, so the isChecked flags written here stay on the caller's
     * CouponBean objects after the dialog closes.
     */
    private var mCouponList: MutableList<CouponBean> = couponList
    private lateinit var mAdapter: CouponAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = CartDialogCouponChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)

        initView()

    }

    private fun initView() {

        // Entries are matched by subCode, not identity: with a choice of subCode "A" and list [A,
        // B], only A is checked; a null choice clears every flag.
        mCouponList.forEach {
            it.isChecked = (mChoiceCoupon != null && it.subCode == mChoiceCoupon!!.subCode)
        }

        // The header is only written when a coupon was passed in; otherwise it keeps the layout's
        // text until the first tap.
        mChoiceCoupon?.apply {
            binding.tvCouponAmount.text = ("¥" + amount).changeMoneyStyle()
        }

        binding.rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = CouponAdapter(mCouponList as ArrayList<CouponBean>)
        binding.rvList.adapter = mAdapter

        // These two tabs only swap text colours; the list contents stay the same.
        binding.tvCouponUsable.click {
            binding.tvCouponUsable.setTextColor(ResUtil.getColor(R.color.common_text_black))
            binding.tvCouponDisable.setTextColor(ResUtil.getColor(R.color.common_text_gray))
        }
        binding.tvCouponDisable.click {
            binding.tvCouponUsable.setTextColor(ResUtil.getColor(R.color.common_text_gray))
            binding.tvCouponDisable.setTextColor(ResUtil.getColor(R.color.common_text_black))
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
           // Tapping the checked coupon clears the choice; otherwise it becomes the only checked one
           if(mAdapter.data[position].isChecked){
               mAdapter.data[position].isChecked = false
               mChoiceCoupon = null
           }else{
               mAdapter.data.forEach {
                   it.isChecked = false
               }
               mAdapter.data[position].isChecked = true
               mChoiceCoupon = mAdapter.data[position]
           }
            // Refreshes the whole list because up to two rows change, the previously checked one
            // and the tapped one.
            mAdapter.notifyDataSetChanged()

            // Clearing the choice resets the header to zero, so it always matches mChoiceCoupon.
            mChoiceCoupon?.apply {
                binding.tvCouponAmount.text = ("¥" + AmountUtils.getAmountValue(amount.toDouble())).changeMoneyStyle()
            } ?: run {
                binding.tvCouponAmount.text = "¥0".changeMoneyStyle()
            }

        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.click {
            selectCallBack.invoke(mChoiceCoupon)
            dismiss()
        }
    }

    inner class CouponAdapter(
        data: ArrayList<CouponBean>
    ) : BaseQuickAdapter<CouponBean, BaseViewHolder>(
        R.layout.cart_item_dialog_coupon,
        data
    ) {

        init {
            // Only taps on the checkbox reach the child click listener in initView; taps elsewhere
            // on a row do nothing.
            addChildClickViewIds(R.id.checkbox)
        }

        override fun convert(helper: BaseViewHolder, item: CouponBean) {
            helper.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked

            helper.setText(R.id.tv_coupon_amount, ("¥" + AmountUtils.getAmountValue(item.amount.toDouble())).changeMoneyStyle())
            helper.setText(R.id.tv_coupon_limit_amount, "满" + AmountUtils.getAmountValue(item.limitAmount.toDouble()) + "可用")
            helper.setText(R.id.tv_coupon_date, "有效期至" + DateUtil.getDate(item.expireTime, "yyyy年MM月dd日"))
        }
    }


    override fun onStart() {
        super.onStart()
        val dialogWindow = this.window
        val lp = dialogWindow?.attributes
        // Height is fixed at 400dp after super.onStart; with no window, nothing is changed.
        lp?.height = DisplayUtil.dp2px(400f)
        dialogWindow?.attributes = lp
    }
}
