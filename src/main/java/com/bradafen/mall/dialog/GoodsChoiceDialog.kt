/*
 * A bottom dialog for choosing a product's spec values and quantity before adding to cart or
 * buying. The host creates it with an action type and the product detail, then feeds it spec
 * groups through updateSpecData and, once one SKU is resolved, that SKU through updateSkuData. Tag
 * taps in GoodsSpecAdapter edit specMap and pass it to selectCallBack, while selectMap records
 * which groups have a chosen value and gates submitValid. The confirm, add-cart and buy buttons
 * report the AmountView count through ActionCallBack.
 */
package com.bradafen.mall.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.extension.changeMoneyStyle
import com.bradafen.common.model.GoodsDetailBean
import com.bradafen.common.model.GoodsSkuInfo
import com.bradafen.common.model.GoodsSkuSpecValueRes
import com.bradafen.common.model.SpecGroup
import com.bradafen.common.utils.AmountUtils
import com.bradafen.common.utils.AppUtils
import com.bradafen.mall.R
import com.bradafen.mall.databinding.MallDialogGoodsChoiceBinding
import com.bradafen.ui.amount.AmountView
import com.bradafen.ui.dialog.CustomDialog
import com.bradafen.ui.tagflow.FlowLayout
import com.bradafen.ui.tagflow.TagAdapter
import com.bradafen.ui.tagflow.TagFlowLayout

/**
 * 选择规格
 * */
class GoodsChoiceDialog(
    context: Context,
    private var mActionType: Int,
    private var mGoodsDetailBean: GoodsDetailBean,
    var selectCallBack: (Map<Long, GoodsSkuSpecValueRes>) -> Unit
) : CustomDialog(context) {

    /**
     * Action types decide the buttons: the first two show a single tvConfirm that runs that
     * action, and any other value, such as TYPE_ALL, shows llBtnAll with separate add-cart and buy
     * buttons.
     */
    companion object {
        const val TYPE_ADD_CART = 1 // 加入购物车
        const val TYPE_BUY = 2 // 立即购买
        const val TYPE_ALL = 3 // 全部
    }

    private lateinit var binding: MallDialogGoodsChoiceBinding

    private lateinit var mAdapter: GoodsSpecAdapter

    /**
     * Set via setActionCallBack; while it is null, button taps and amount changes reach no one.
     */
    private var mActionCallBack: ActionCallBack? = null

    /**
     * Null until updateSkuData receives a resolved SKU; updateSpecInfo picks between the '已选' and
     * '请选择' texts on it.
     */
    private var mGoodsSkuInfo: GoodsSkuInfo? = null
    /**
     * Set to true by updateSpecData when any value is sellable or the spec list is null;
     * submitValid refuses every action while it is false.
     */
    private var mIsExistValid: Boolean = false // spu所有规格是否存在有效值

    /**
     * Shown after '编号：' and copied on tap; holds the SPU code from initData or the SKU code from
     * updateSkuData.
     */
    private var goodsCode: String = ""

    /**
     * Chosen values keyed by specId: seeded with defaults in updateSpecData, edited by tag taps,
     * and read for the '已选' text. Being a HashMap, the order of values in that text is not fixed.
     */
    var specMap: MutableMap<Long, GoodsSkuSpecValueRes> = HashMap()

    /**
     * One entry per spec group, true once the group has a default value or no value list;
     * LinkedHashMap keeps group order, so submitValid names the first unchosen group and '请选择'
     * lists groups in order.
     */
    var selectMap: MutableMap<SpecGroup, Boolean> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = MallDialogGoodsChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreateToBottom(savedInstanceState)
        this.setCanceledOnTouchOutside(true)

        // Order matters: initView creates mAdapter and the amount listener, and updateSpecData,
        // updateSkuData and setActionType all use binding, so none of them may run before
        // onCreate.
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        if (mActionType == TYPE_BUY || mActionType == TYPE_ADD_CART) {
            binding.tvConfirm.visibility = View.VISIBLE
            binding.llBtnAll.visibility = View.GONE
        } else {
            binding.tvConfirm.visibility = View.GONE
            binding.llBtnAll.visibility = View.VISIBLE
        }

        binding.rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = GoodsSpecAdapter(mGoodsDetailBean.specGroupList)
        binding.rvList.adapter = mAdapter

        // Reports the current specMap to the caller as soon as the views are built, before any tag
        // tap.
        selectCallBack.invoke(specMap)

        binding.amountView.setOnAmountChangeListener(object : AmountView.OnAmountChangeListener {
            override fun onAmountChange(view: View?, amount: Int, oldAmount: Int) {
                // Each quantity change goes to the host and re-renders the spec text, whose '已选'
                // form ends with the count.
                mActionCallBack?.updateAmount(amount)
                updateSpecInfo()
            }

            override fun onAdd(view: View?, amount: Int, oldAmount: Int) {

            }

            override fun onReduce(view: View?, amount: Int, oldAmount: Int) {

            }

            override fun showNoStockMsg() {
                ToastUtil.show("商品库存不足")
            }
        })

    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        goodsCode = mGoodsDetailBean.spuCode
        binding.tvGoodsCode.text = "编号：$goodsCode"
        binding.ivGoodsImg.load(mGoodsDetailBean.headImageUrl)

        // Shows a range when the SPU prices differ, e.g. descriptions 9.90 and 19.90 give
        // '¥9.90-19.90' before styling; otherwise only the minimum price is shown.
        if (mGoodsDetailBean.minSalePrice != mGoodsDetailBean.maxSalePrice) {
            binding.tvSalePrice.text = ("¥" + mGoodsDetailBean.minSalePriceDes + "-" + mGoodsDetailBean.maxSalePriceDes).changeMoneyStyle()
        } else {
            binding.tvSalePrice.text = ("¥" + mGoodsDetailBean.minSalePriceDes).changeMoneyStyle()
        }

    }

    private fun initListener() {
        binding.tvGoodsCode.click {
            AppUtils.toCopyContent(goodsCode)
        }

        // Single-button mode: the current action type picks the action, and a type other than buy
        // or add-cart does nothing here.
        binding.tvConfirm.setOnClickListener {
            if (submitValid()) {
                if (mActionType == TYPE_BUY) {
                    mActionCallBack?.buy(binding.amountView.getAmount())
                } else if (mActionType == TYPE_ADD_CART) {
                    mActionCallBack?.addCart(binding.amountView.getAmount())
                }
            }
        }

        // These two buttons belong to the layout shown for any type other than buy or add-cart.
        binding.tvAddCart.setOnClickListener {
            if (submitValid()) {
                mActionCallBack?.addCart(binding.amountView.getAmount())
            }
        }

        binding.tvBuy.setOnClickListener {
            if (submitValid()) {
                mActionCallBack?.buy(binding.amountView.getAmount())
            }

        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * 添加购物车、立即购买前校验
     * */
    private fun submitValid(): Boolean {

        // Stock is checked first, so a product with no sellable value reports stock before any
        // missing choice.
        if (!mIsExistValid) {
            ToastUtil.show("商品库存不足")
            return false
        }

        // Stops at the first group without a choice, e.g. 颜色=true and 尺码=false gives the toast
        // '请选择尺码'.
        for ((k, v) in selectMap) {
            if (!v) {
                ToastUtil.show("请选择" + k.specName)
                return false
            }
        }
        return true
    }

    /**
     * Same visibility rule as initView, so setActionType can switch modes after the dialog is
     * built.
     */
    private fun updateButton() {
        if (mActionType == TYPE_BUY || mActionType == TYPE_ADD_CART) {
            binding.tvConfirm.visibility = View.VISIBLE
            binding.llBtnAll.visibility = View.GONE
        } else {
            binding.tvConfirm.visibility = View.GONE
            binding.llBtnAll.visibility = View.VISIBLE
        }
    }

    /**
     * Uses binding through updateButton, so only call it after onCreate.
     */
    fun setActionType(mActionType: Int) {
        this.mActionType = mActionType
        updateButton()
    }

    fun setActionCallBack(actionCallBack: ActionCallBack) {
        this.mActionCallBack = actionCallBack
    }

    /**
     * 获取确定规格编码后，更新规格信息
     * */
    fun updateSkuData(goodsSkuInfo: GoodsSkuInfo?) {
        mGoodsSkuInfo = goodsSkuInfo
        // Null means no single SKU: initData restores the SPU code, image and price, while
        // AmountView stock and tvStorageCount keep their last state.
        if (goodsSkuInfo == null) {
            initData()
        } else {
            goodsCode = goodsSkuInfo.skuCode
            binding.tvGoodsCode.text = "编号：$goodsCode"
            // Only the first image is shown, and only for a non-null, non-empty list; otherwise
            // the previous image stays.
            goodsSkuInfo.imgsList?.let {
                if (it.isNotEmpty()) {
                    binding.ivGoodsImg.load(it[0].url)
                }
            }
            binding.tvSalePrice.text =
                ("¥" + AmountUtils.getAmountValue(goodsSkuInfo.salePrice.toString())).changeMoneyStyle()

            binding.amountView.setGoodsStorage(goodsSkuInfo.stock)

            binding.tvStorageCount.visibility = View.GONE
        }
    }

    /**
     * 更新规格
     * */
    fun updateSpecData(specList: ArrayList<SpecGroup>?) {
        // selectMap is rebuilt from scratch, but specMap is not cleared here, so entries from
        // earlier calls or taps stay unless overwritten by a default with the same specId.
        selectMap.clear()
        if (specList != null) {
            for (group in specList) {
                // Every group starts unchosen and turns true only when one of its values has
                // ifDefault == 1.
                selectMap[group] = false
                val resList = group.goodsSkuSpecValueResList
                if (resList != null) {
                    for (res in resList.filterNotNull()) {
                        // 可售卖的存在
                        if (res.ifValid == 1) {
                            mIsExistValid = true
                        }
                        // 默认选中的规格值记为已选
                        if (res.ifDefault == 1) {
                            selectMap[group] = true
                            specMap[res.specId] = res
                        }
                    }
                } else {
                    // A group with no value list has nothing to choose, so it counts as chosen and
                    // never blocks submitValid.
                    selectMap[group] = true
                }
            }

        } else {
            // A null spec list means nothing to choose, and the product is treated as having
            // sellable stock.
            mIsExistValid = true
        }

        // When no value anywhere is sellable, AmountView gets zero stock.
        if (!mIsExistValid) {
            binding.amountView.setGoodsStorage(0)
        }

        // Redraws the tag rows from the new list, then refreshes the spec text from the rebuilt
        // selectMap.
        mAdapter.setNewInstance(specList)
        updateSpecInfo()
    }

    /**
     * 更新已选规格
     * */
    private fun updateSpecInfo() {
        val builder = StringBuilder()
        binding.tvSpecInfo.visibility = View.VISIBLE
        // With a resolved SKU the text lists chosen values and count, e.g. 红色 and XL with amount 2
        // give '已选 红色  XL  2件 '; INVISIBLE keeps the row's space when stock is zero or nothing is
        // chosen.
        if (mGoodsSkuInfo != null) {
            if (mGoodsSkuInfo!!.stock <= 0 || specMap.isEmpty()) {
                binding.tvSpecInfo.visibility = View.INVISIBLE
            } else {
                builder.append("已选 ")
                for ((_, v) in specMap) {
                    builder.append(v.value + "  ")
                }
                builder.append("${binding.amountView.getAmount()}件 ")
                binding.tvSpecInfo.text = builder.toString()
            }

        } else {
            // Without a SKU it names groups still lacking a value, e.g. '请选择 尺码  '; when every
            // group is chosen only '请选择 ' remains.
            builder.append("请选择 ")
            for ((k, v) in selectMap) {
                if (!v) {
                    builder.append(k.specName + "  ")
                }
            }
            binding.tvSpecInfo.text = builder.toString()
        }
    }


    /**
     * Renders one row per SpecGroup with a single-choice TagFlowLayout of its values, reading and
     * writing the dialog's specMap through the inner-class reference.
     */
    inner class GoodsSpecAdapter(list: ArrayList<SpecGroup>?) :
        BaseQuickAdapter<SpecGroup, BaseViewHolder>(R.layout.mall_item_goods_spec, list) {

        override fun convert(holder: BaseViewHolder, item: SpecGroup) {
            holder.setText(R.id.tv_spec_name, item.specName)
            val tagFlowLayout = holder.getView<TagFlowLayout>(R.id.fl_spec_list)
            tagFlowLayout.setMaxSelectCount(1)

            val groupList = item.goodsSkuSpecValueResList

            tagFlowLayout.adapter =
                object : TagAdapter<GoodsSkuSpecValueRes>(groupList) {
                    override fun setSelected(
                        position: Int,
                        t: GoodsSkuSpecValueRes?
                    ): Boolean {
                        // Preselected only when the value is both default and sellable, so an
                        // unsellable default shows unselected even though updateSpecData still
                        // marks its group as chosen.
                        return t?.ifDefault == 1 && t.ifValid == 1
                    }


                    override fun setUnEnable(
                        position: Int,
                        t: GoodsSkuSpecValueRes?
                    ): Boolean {
                        // Only ifValid == 0 disables a tag; a null item or any other flag stays
                        // enabled.
                        return t?.ifValid == 0
                    }

                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        t: GoodsSkuSpecValueRes?
                    ): View {
                        val tv = layoutInflater.inflate(
                            R.layout.mall_item_spec_child, tagFlowLayout, false
                        )
                        val tvSpec = tv.findViewById<TextView>(R.id.tv_spec)
                        val tvLabel = tv.findViewById<TextView>(R.id.tv_label)
                        tvSpec.text = t?.value
                        // The tv_label marker appears only on unsellable values; INVISIBLE keeps
                        // every tag the same size.
                        tvLabel.visibility = if (t?.ifValid == 0) View.VISIBLE else View.INVISIBLE
                        return tv
                    }

                    // 选中
                    override fun onSelected(position: Int, view: View?) {
                        // Selection is shown through the TextView's selected state, which the item
                        // layout can style.
                        val tvSpec = view?.findViewById<TextView>(R.id.tv_spec)
                        tvSpec?.isSelected = true
                    }

                    // 未选择
                    override fun unSelected(position: Int, view: View?) {
                        val tvSpec = view?.findViewById<TextView>(R.id.tv_spec)
                        tvSpec?.isSelected = false
                    }

                }

            // The tap toggles by the value's ifDefault flag, not the tag's current selection: a
            // default is removed from specMap, any other value is put under its specId, replacing
            // what that key held. selectMap and the spec text are not changed here; the map only
            // goes to selectCallBack.
            tagFlowLayout.setOnTagClickListener { view, position, parent ->
                val goodsSkuSpecValueRes =
                    tagFlowLayout.adapter.getItem(position) as GoodsSkuSpecValueRes
                if (goodsSkuSpecValueRes.ifDefault == 1) {
                    //已经选择了，需要移除
                    specMap.remove(goodsSkuSpecValueRes.specId)
                } else {
                    specMap[goodsSkuSpecValueRes.specId] = goodsSkuSpecValueRes
                }
                selectCallBack.invoke(specMap)
                true
            }
        }
    }

    /**
     * Host actions: addCart and buy get the AmountView count only after submitValid passes, while
     * updateAmount gets every quantity change.
     */
    interface ActionCallBack {
        // 加入购物车
        fun addCart(count: Int)

        // 立即购买
        fun buy(count: Int)

        // 更新数量
        fun updateAmount(count: Int)
    }

}
