/*
 * Converts the repository's paged book-goods Flow for a given type into LiveData for the screen to
 * observe.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.bradafen.base.base.BaseViewModel
import com.bradafen.common.model.PageBean
import com.bradafen.user.model.BookGoodsModel
import com.bradafen.user.repo.UserRepository
import kotlinx.coroutines.flow.catch

class BookGoodsViewModel(private val repository: UserRepository) : BaseViewModel() {

    fun getBookGoodsList(type: Int) : LiveData<PageBean<BookGoodsModel>> {
       // The empty catch ends the flow without emitting on an upstream error, so observers receive
       // neither a value nor an error.
       return repository.getBookGoodsList(type).catch {

        }.asLiveData()
    }
}
