/*
 * Two independent requests feed two LiveData fields that the topic screen observes. Each call
 * starts its request through requestWithFlow and posts the result, so loading a page of goods
 * doesn't wait for the topic info to arrive first.
 */
package com.bradafen.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bradafen.common.extension.requestWithFlow
import com.bradafen.common.model.GoodsBean
import com.bradafen.common.model.PageBean
import com.bradafen.common.model.TopicBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.mall.model.request.CategoryListRequest
import com.bradafen.mall.repo.MallRepository

/**
 * 专题页：专题信息与各分类下的商品分页，失败时发到 errorLiveData
 */
class TopicViewModel(private val repository: MallRepository) : CommonViewModel() {

    //专题信息（标题、背景图、分类列表）
    var categoryLiveData = MutableLiveData<TopicBean>()

    //专题分类下的商品分页列表
    var homeCategoryListLiveData = MutableLiveData<PageBean<GoodsBean>>()

    fun getCategoryData(categoryId: String) {
        requestWithFlow({ repository.getHomeCategoryData(categoryId) }, {
            categoryLiveData.postValue(it)
        }, pageError = true)
    }

    fun getHomeGoodsListByCategory(requestBean: CategoryListRequest, page: Int) {
        // page is forwarded to the repository together with the request bean. The LiveData holds
        // only the latest page, and because postValue keeps only the last of several quick posts,
        // observers may skip a page.
        requestWithFlow({ repository.getHomeGoodsListByCategory(requestBean, page) }, {
            homeCategoryListLiveData.postValue(it)
        }, pageError = true)
    }
}
