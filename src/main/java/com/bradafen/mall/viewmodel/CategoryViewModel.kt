/*
 * Fetches mall categories from MallRepository as LiveData. getMallCategory loads the full list
 * with showLoading and pageError set. getMallCategoryById loads one category and also forwards its
 * Throwable to childErrorLiveData.
 */
package com.bradafen.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.mall.model.CategoryResModel
import com.bradafen.mall.repo.MallRepository

class CategoryViewModel(private val repository: MallRepository) : CommonViewModel() {

    /**
     * Receives every Throwable that requestAsLiveData hands to the getMallCategoryById handler.
     * Because it is a var, replacing it leaves existing observers on the old instance.
     */
    var childErrorLiveData: MutableLiveData<Throwable> = MutableLiveData()

    fun getMallCategory(): LiveData<List<CategoryResModel>> {

        return requestAsLiveData(request = {
            repository.getMallCategory()
        }, showLoading = true, pageError = true)
    }

    fun getMallCategoryById(id: String): LiveData<CategoryResModel> {
        return requestAsLiveData(request = {
            repository.getMallCategoryById(id)
        }, {
            // postValue may be called off the main thread, but if several errors are posted before
            // delivery, observers see only the last.
            childErrorLiveData.postValue(it)
        })
    }
}
