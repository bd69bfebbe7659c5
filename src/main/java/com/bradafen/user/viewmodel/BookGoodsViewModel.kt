package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.bradafen.base.base.BaseViewModel
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.extension.msg
import com.bradafen.common.model.PageBean
import com.bradafen.user.model.BookGoodsModel
import com.bradafen.user.repo.UserRepository
import kotlinx.coroutines.flow.catch

class BookGoodsViewModel(private val repository: UserRepository) : BaseViewModel() {

    fun getBookGoodsList(type: Int) : LiveData<PageBean<BookGoodsModel>> {
       // On failure the LiveData emits nothing: the message is shown as a toast and the error is
       // posted to errorLiveData for the screen.
       return repository.getBookGoodsList(type).catch {
            ToastUtil.show(it.msg)
            errorLiveData.postValue(it)
        }.asLiveData()
    }
}
