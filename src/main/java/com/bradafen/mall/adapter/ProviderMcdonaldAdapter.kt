/*
 * Lists four kinds of rows, each drawn by its own provider registered at construction; the library
 * picks a provider from each item's itemType.
 */
package com.bradafen.mall.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.bradafen.mall.adapter.provider.McdonaldGirdProvider
import com.bradafen.mall.adapter.provider.McdonaldImgProvider
import com.bradafen.mall.adapter.provider.McdonaldListProvider
import com.bradafen.mall.adapter.provider.McdonaldTitleProvider
import com.bradafen.mall.model.IGoodsMcdonaldType

class ProviderMcdonaldAdapter : BaseProviderMultiAdapter<IGoodsMcdonaldType>() {

    init {
        addItemProvider(McdonaldImgProvider())          //M首页图
        addItemProvider(McdonaldTitleProvider())        //M经典套餐标题
        addItemProvider(McdonaldListProvider())         //M经典套餐列表
        addItemProvider(McdonaldGirdProvider())         //M迷你汉堡套餐
    }

    override fun getItemType(data: List<IGoodsMcdonaldType>, position: Int): Int {
        // Values 1 to 4 pass through unchanged and anything else becomes -1; for example, itemType
        // 5 yields -1.
        return when(data[position].itemType){
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> -1
        }
    }

}
