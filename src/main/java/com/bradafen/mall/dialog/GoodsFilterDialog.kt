/*
 * Shows a filter dialog where the user picks any number of brands and at most one category from
 * two tag flow layouts, may type a price range, and on confirm hands these choices to
 * selectCallBack. Selection is kept in two places that the click listeners keep in step: the
 * isSelect flag on each model, which the adapters read when tags are built, and the two id lists
 * passed on confirm. Ids listed as defaults are marked selected and locked before the adapters are
 * created.
 */
package com.bradafen.mall.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bradafen.base.utils.ToastUtil
import com.bradafen.mall.R
import com.bradafen.mall.databinding.MallDialogGoodsFilterBinding
import com.bradafen.mall.model.GoodsBrandModel
import com.bradafen.mall.model.GoodsCategoryModel
import com.bradafen.ui.dialog.CustomDialog
import com.bradafen.ui.tagflow.FlowLayout
import com.bradafen.ui.tagflow.TagAdapter

/**
 * Either model list or either default list may be null, which skips that group's default marking.
 */
class GoodsFilterDialog(
    context: Context,
    val goodsBrandList: List<GoodsBrandModel>?,
    val goodsCategoryList: List<GoodsCategoryModel>?,
    val defaultBrandIdList: List<Long>? = null,
    val defaultCategoryIdList: List<String>? = null,
    var selectCallBack: (
        brandIdList: List<Long>,
        categoryIdList: List<String>,
        minPrice: Double?,
        maxPrice: Double?
    ) -> Unit,
) : CustomDialog(context) {
    private lateinit var mBinding: MallDialogGoodsFilterBinding


    /**
     * Holds only ids toggled by clicks in this dialog: default ids are marked on the models but
     * never added here, so both lists start empty.
     */
    private val mSelectBrandIdList: MutableList<Long> = mutableListOf()
    private val mSelectCategoryIdList: MutableList<String> = mutableListOf()

    /**
     * 处理默认选中的条件
     */
    private fun handleDefaultSelect() {
        // A model is marked when its id occurs at least once in the default list, so duplicate ids
        // change nothing, and unmatched models are left as they are, not cleared. Example:
        // defaults [3, 7] with brands 3, 5, 7 marks 3 and 7 as selected and default.
        goodsBrandList?.let {
            defaultBrandIdList?.let {
                for (model in goodsBrandList) {
                    defaultBrandIdList.filter { it == model.id }.let {
                        if(it.isNullOrEmpty())return@let
                        model.isSelect = true
                        model.isDefault = true
                    }
                }
            }
        }
        goodsCategoryList?.let {
            defaultCategoryIdList?.let {
                for (model in goodsCategoryList) {
                    defaultCategoryIdList.filter { it == model.id }.let {
                        if(it.isNullOrEmpty())return@let
                        model.isSelect = true
                        model.isDefault = true
                    }
                }
            }
        }
    }


    private fun initListener() {
        mBinding.tvConfirm.setOnClickListener {
            val minPrice = mBinding.etMinPrice.text.toString()
            val maxPrice = mBinding.etMaxPrice.text.toString()
            // The order check only runs when both fields hold a number. With one side empty or not
            // a number, that side is passed on as null below, and no order is enforced.
            if (minPrice.toDoubleOrNull() != null && maxPrice.toDoubleOrNull() != null && minPrice.toDouble() > maxPrice.toDouble()) {
                // Example: min 200 and max 50 show this toast, and the dialog stays open with the
                // input kept.
                ToastUtil.show("最大价格不能低于最小价格")

                return@setOnClickListener
            }
            // The two selection lists themselves are passed, followed by each price parsed to a
            // Double, or null for blank or non-numeric text.
            selectCallBack.invoke(
                mSelectBrandIdList,
                mSelectCategoryIdList,
                minPrice.toDoubleOrNull(),
                maxPrice.toDoubleOrNull()
            )
            dismiss()
        }

        // Clears the ids and isSelect on every model but leaves isDefault, then notifyDataChanged
        // rebuilds the tags so setSelected reads the new flags; a default category still shows
        // selected because its setSelected also checks isDefault, while a default brand shows
        // unselected but its clicks stay ignored.
        mBinding.tvReset.setOnClickListener {
            mSelectBrandIdList.clear()
            mSelectCategoryIdList.clear()

            goodsBrandList?.forEach {
                it.isSelect = false
            }
            mBinding.flBrandList.adapter.notifyDataChanged()

            goodsCategoryList?.forEach {
                it.isSelect = false
            }
            mBinding.flCategoryList.adapter.notifyDataChanged()

            mBinding.etMinPrice.setText("")
            mBinding.etMaxPrice.setText("")

        }

        // Closing skips selectCallBack, though the models keep whatever isSelect flags were
        // clicked.
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * handleDefaultSelect must run before the adapters exist, because setSelected reads isSelect
     * and isDefault when the tags are first built.
     */
    private fun initView() {
        //原先已选的条件
        handleDefaultSelect()
        //品牌
        mBinding.flBrandList.apply {
            adapter = object : TagAdapter<GoodsBrandModel>(goodsBrandList) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    item: GoodsBrandModel
                ): View? {
                    val view = layoutInflater.inflate(
                        R.layout.mall_item_filter_child,
                        mBinding.flBrandList,
                        false
                    )
                    view.findViewById<TextView>(R.id.tv_name).apply {
                        text = item.name
                    }
                    return view
                }

                override fun onSelected(position: Int, view: View?) {
                    // 点击选中回调，参数view为对应项的view
                    view?.findViewById<TextView>(R.id.tv_name)?.isSelected = true
                }

                override fun unSelected(position: Int, view: View?) {
                    // 点击去除选中回调，参数view为对应项的view
                    view?.findViewById<TextView>(R.id.tv_name)?.isSelected = false
                }

                override fun setSelected(position: Int, t: GoodsBrandModel): Boolean {
                    // 对应的项初始化时是否被选中，t为对应的数据
                    return t.isSelect
                }
            }

            setOnTagClickListener { itemView: View?, position: Int, parent: FlowLayout? ->
                val brandModel = adapter.getItem(position) as GoodsBrandModel
                // Default brands are locked: the click is consumed, and neither the flag nor
                // mSelectBrandIdList changes.
                if (brandModel.isDefault) return@setOnTagClickListener true
                // Brands are multi-select: each click flips this model's flag and adds or removes
                // its id, so clicking brand 5 twice leaves the list as it was.
                brandModel.apply {
                    if (isSelect) {
                        isSelect = false
                        mSelectBrandIdList.remove(brandModel.id)
                    } else {
                        isSelect = true
                        mSelectBrandIdList.add(brandModel.id)
                    }
                }
                //这里描述了选中状态发生了变化，不需要刷新变化的状态在item的状态就行了 自己更改isSelect
                true
            }
        }


        //分类
        mBinding.flCategoryList.apply {
            adapter = object : TagAdapter<GoodsCategoryModel>(goodsCategoryList) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    item: GoodsCategoryModel
                ): View? {
                    val view = layoutInflater.inflate(
                        R.layout.mall_item_filter_child,
                        mBinding.flBrandList,
                        false
                    )
                    view.findViewById<TextView>(R.id.tv_name).apply {
                        text = item.name
                    }
                    return view
                }

                override fun onSelected(position: Int, view: View?) {
                    // 点击选中回调，参数view为对应项的view
                    view?.findViewById<TextView>(R.id.tv_name)?.isSelected = true
                }

                override fun unSelected(position: Int, view: View?) {
                    // 点击去除选中回调，参数view为对应项的view
                    view?.findViewById<TextView>(R.id.tv_name)?.isSelected = false
                }

                override fun setSelected(position: Int, t: GoodsCategoryModel): Boolean {
                    // 对应的项初始化时是否被选中，t为对应的数据
                    return t.isSelect || t.isDefault
                }

                // Default categories are reported as not enabled, on top of being shown selected
                // by setSelected.
                override fun setUnEnable(position: Int, modelBean: GoodsCategoryModel?): Boolean {
                    return modelBean?.isDefault == true
                }
            }

            setOnTagClickListener { itemView: View?, position: Int, parent: FlowLayout? ->
                val categoryModel = adapter.getItem(position) as GoodsCategoryModel
                // Categories are single-select: picking one clears isSelect on every category and
                // replaces the id list with this id, so the list never holds more than one, and
                // clicking the chosen one again empties it. Example: with A chosen, clicking B
                // leaves [B.id].
                categoryModel.apply {
                    if (isSelect) {
                        isSelect = false
                        mSelectCategoryIdList.remove(categoryModel.id)
                    } else {
                        //单选
                        goodsCategoryList?.forEach {
                            it.isSelect = false
                        }
                        isSelect = true

                        mSelectCategoryIdList.clear()
                        mSelectCategoryIdList.add(categoryModel.id)
                    }
                }
                true
            }
        }


    }


    @SuppressLint("SetTextI18n")
    private fun initData() {


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned first, because initView and initListener read the lateinit
        // mBinding, which throws if read before assignment.
        mBinding = MallDialogGoodsFilterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreateToBottom(savedInstanceState)
        // Touching outside ends the dialog like the close button, without calling selectCallBack.
        setCanceledOnTouchOutside(true)

        initView()
        initData()
        initListener()
    }
}
