/*
 * Shows a bottom dialog for a goods item: its image, name and minimum sale price, plus a cart
 * badge. Taps on the service, cart and change-address areas go to an optional OutOfStockCallBack,
 * and the close icon dismisses the dialog. The view binding exists only after onCreate runs, so
 * setCartCount must not be called earlier.
 */
package com.bradafen.mall.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.extension.click
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.model.GoodsDetailBean
import com.bradafen.common.utils.AmountUtils
import com.bradafen.mall.databinding.MallDialogGoodsOutOfStockBinding
import com.bradafen.ui.dialog.CustomDialog

@NBSInstrumented
class GoodsOutOfStockDialog(context: Context, goodsDetailBean: GoodsDetailBean) :
    CustomDialog(context) {

    interface OutOfStockCallBack {
        fun goCart()
        fun customerService()
        fun changeAddress()
    }

    /**
     * Stays null until setActionCallBack is called, and clicks then do nothing. The listeners read
     * this field at click time, so a callback set after show still takes effect.
     */
    private var mOutOfStockCallback: OutOfStockCallBack? = null
    private val mGoodsDetailBean: GoodsDetailBean

    /**
     * Assigned in onCreate. Reading it before then, for example through setCartCount, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MallDialogGoodsOutOfStockBinding

    init {
        mGoodsDetailBean = goodsDetailBean
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        val ivGoodsImg = binding.ivGoodsImg
        Coil.imageLoader(ivGoodsImg.context).enqueue(
            ImageRequest.Builder(ivGoodsImg.context)
                .data(mGoodsDetailBean.headImageUrl)
                .target(ivGoodsImg)
                .build()
        )
        binding.tvGoodsName.text = mGoodsDetailBean.name
        // The amount is wrapped as ¥<amount>起 and the whole string is passed to changeMoneyStyle.
        binding.tvSalePrice.text =
            ("¥" + AmountUtils.getAmountValue(mGoodsDetailBean.minSalePrice) + "起").changeMoneyStyle()
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.llService.click {
            mOutOfStockCallback?.customerService()
        }
        binding.rlCartDialog.click {
            mOutOfStockCallback?.goCart()
        }
        binding.llChangeAddress.click {
            mOutOfStockCallback?.changeAddress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = MallDialogGoodsOutOfStockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView so the base dialog setup acts on the inflated content.
        super.onCreateToBottom(savedInstanceState)
        setCanceledOnTouchOutside(true)
        // initData and initListener run only after binding is assigned on the line above.
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = window
        val params = dialogWindow?.attributes
        // Re-apply the current window attributes
        dialogWindow?.attributes = params

    }

    fun setActionCallBack(outOfStockCallBack: OutOfStockCallBack) {
        this.mOutOfStockCallback = outOfStockCallBack
    }

    fun setCartCount(total: Int) {
        binding.tvCartCount.text = total.toString()
        // A total of zero or below hides the badge. For example, 0 gives GONE and 3 shows "3".
        if (total <= 0) {
            binding.tvCartCount.visibility = View.GONE
        } else {
            binding.tvCartCount.visibility = View.VISIBLE
        }
    }
}
