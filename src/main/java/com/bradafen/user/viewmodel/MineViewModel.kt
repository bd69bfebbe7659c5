/*
 * Provides the getUcList modules, the new-message count and MineIntegralCardNum as LiveData from
 * UserRepository. getUcList also pushes its failures into ucListErrorLiveData for separate
 * observation.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.Module
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.user.model.MineIntegralCardNum
import com.bradafen.user.repo.UserRepository

class MineViewModel(private val repository: UserRepository) : CommonViewModel() {

    /**
     * This is a var, so reassigning it leaves existing observers on the old instance, and they
     * miss later errors.
     */
    var ucListErrorLiveData = MutableLiveData<Throwable>()

    fun getUcList(): LiveData<List<Module>> {
        return requestAsLiveData({ repository.getUcList() }, {
            // The second lambda receives the failure as a Throwable. postValue lets it be
            // delivered from any thread, but rapid successive posts may collapse into the last
            // one.
            ucListErrorLiveData.postValue(it)
        })
    }

    /**
     * 获取我的消息
     */
    fun getCountNewMessage(): LiveData<String> {
        return requestAsLiveData({ repository.getCountNewMessage() })
    }

    fun getMineIntegralCardNum(): LiveData<MineIntegralCardNum> {
        return requestAsLiveData({ repository.getMineIntegralCardNum() })
    }
}
