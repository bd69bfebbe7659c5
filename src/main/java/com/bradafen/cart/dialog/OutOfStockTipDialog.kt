/*
 * Shows a dialog listing cart goods that cannot be bought, marking each row as not on sale or out
 * of stock. During show(), onCreate inflates the binding, wires both buttons to caller-set
 * callbacks and attaches the adapter. setLeft, setRight and updateGoods read lateinit views or the
 * adapter, so they only work after the dialog has been created. The back key is ignored.
 */
package com.bradafen.cart.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.cart.R
import com.bradafen.cart.databinding.CartDialogOutOfStockTipBinding
import com.bradafen.common.model.SkuInfoRes
import com.bradafen.ui.dialog.CustomDialog

open class OutOfStockTipDialog constructor(context: Context) : CustomDialog(context) {

    private lateinit var mBinding: CartDialogOutOfStockTipBinding
    private lateinit var mAdapter: OutOfStockGoodsAdapter
    /**
     * Read only once in initView, so it must be set before the dialog is first shown; later
     * changes have no effect.
     */
    var mCanceledOnTouchOutside: Boolean = false
    /**
     * Both callbacks are looked up at click time, so they can be set before or after creation;
     * while null, a tap does nothing.
     */
    var mLeftOnClickListener: ((View) -> Unit)? = null
    private var mRightOnClickListener: ((View) -> Unit)? = null
    private fun initView() {
        setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        mBinding.tvLeft.setOnClickListener {
            mLeftOnClickListener?.invoke(it)
        }
        mBinding.tvRight.setOnClickListener {
            mRightOnClickListener?.invoke(it)
        }
    }

    private fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = OutOfStockGoodsAdapter()
        mBinding.recyclerView.adapter = mAdapter
    }

    fun updateGoods(goodsList: MutableList<SkuInfoRes>) {
        // Replaces the adapter's data with the given list; it throws if called before onCreate has
        // run initData.
        mAdapter.setNewInstance(goodsList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before initView and initData, which both read it.
        mBinding = CartDialogOutOfStockTipBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    fun setLeft(leftText: String) {
        mBinding.tvLeft.text = leftText
    }

    fun setLeftOnClickListener(onClickListener: (View) -> Unit) {
        mLeftOnClickListener = onClickListener
    }

    fun setRight(rightText: String) {
        mBinding.tvRight.text = rightText
    }

    fun setRightOnClickListener(onClickListener: (View) -> Unit) {
        mRightOnClickListener = onClickListener
    }

    inner class OutOfStockGoodsAdapter : BaseQuickAdapter<SkuInfoRes,
            BaseViewHolder>(R.layout.cart_item_out_of_stock_layout, null) {
        override fun convert(helper: BaseViewHolder, item: SkuInfoRes) {

            val goodsImg = helper.getView<ImageView>(R.id.iv_goods_img)
            val image = item.goodsImg
            val imageLoader = Coil.imageLoader(goodsImg.context)
            val request =
                ImageRequest.Builder(goodsImg.context).data(image)
                    .target(goodsImg).build()
            imageLoader.enqueue(request)
            // Falls back to spuName when skuName is null or empty.
            val goodsName =
                if (TextUtils.isEmpty(item.skuName)) item.spuName else item.skuName
            helper.setText(R.id.tv_good_name, goodsName)
            helper.setText(R.id.tv_num, "× ${item.num}")
            // Hidden means setGone true. Example: saleState 1 and ifHasStock 0 hides the
            // not-on-sale badge and shows the out-of-stock badge; any saleState other than 1 shows
            // only the not-on-sale badge.
            if (item.saleState == 1) {
                helper.setGone(R.id.iv_not_sale, true)
                helper.setGone(R.id.iv_out_of_stock, item.ifHasStock == 1)
            } else {
                helper.setGone(R.id.iv_not_sale, false)
                helper.setGone(R.id.iv_out_of_stock, true)
            }
        }

    }

    /**
     * Back presses are swallowed, so the dialog closes only through code outside this class, such
     * as the button callbacks.
     */
    override fun onBackPressed() {
        /*非自主关闭*/
    }

}
