/*
 * Serves the single-item card and digital-card screens by forwarding each request to
 * UserRepository through requestAsLiveData and returning the resulting LiveData. Card lists and
 * transaction pages pass showLoading and pageError. Share, receive and unbind actions pass only
 * toastError. Binding a card and fetching quick-bind info pass all three flags. The injected
 * repository is the only shared state, and arguments reach it unchanged.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.PageBean
import com.bradafen.common.model.QuickCardBean
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.user.model.DigitalCardTransModel
import com.bradafen.user.model.requset.AddSingleCardReqBean
import com.bradafen.user.repo.UserRepository

class SingleCardViewModel(private val repository: UserRepository) : CommonViewModel() {

    /**
     * 获取我的单品活动
     * type 1可参与的 2已领取的
     */
    fun getSingleCardList(type: Int, cardBin: String?): LiveData<List<SingleCardBean>> {
        // type selects claimable (1) or claimed (2) cards per the doc. Neither type nor the
        // nullable cardBin is checked before the repository call.
        return requestAsLiveData({
            repository.getSingleCardList(type, cardBin)
        }, showLoading = true, pageError = true)
    }
    /**
     * 分享单品卡
     */
    fun shareSingleCard(cardNo: String, cardFace: String, doneMobile: String): LiveData<String> {
        // All three strings go to the repository in the same order. Callers must keep cardNo,
        // cardFace and doneMobile in this sequence.
        return requestAsLiveData({
            repository.shareSingleCard(cardNo, cardFace, doneMobile)
        }, toastError = true)
    }
    /**
     * 领取分享单品卡
     */
    fun receiveBindSingleCard(cardNo: String, cardFace: String): LiveData<String> {
        return requestAsLiveData({
            repository.receiveBindSingleCard(cardNo, cardFace)
        }, toastError = true)
    }
    /**
     * 我的单品移除
     */
    fun unbindSingleCard(cardNo: String): LiveData<String> {
        return requestAsLiveData({
            repository.unbindSingleCard(cardNo)
        }, toastError = true)
    }
    /**
     * 单品卡绑定
     */
    fun singleCardBindCard(addSingleCardReqBean: AddSingleCardReqBean,saveResult:Boolean=true): LiveData<String> {
        return requestAsLiveData({
            // Only the request bean reaches the repository call. This is the one action here that
            // also passes showLoading and pageError alongside toastError.
            repository.singleCardBindCard(addSingleCardReqBean)
        }, toastError = true, showLoading = true, pageError = true)
    }

    /**
     * 获取快捷卡绑卡信息
     */
    fun getQuickBindCardInfo(token: String): LiveData<QuickCardBean> {
        return requestAsLiveData({
            // The token is forwarded as given to look up the quick-bind card details.
            repository.getQuickBindCardInfo(token)
        }, toastError = true, showLoading = true, pageError = true)
    }

    /**
     * 获取数字卡交易记录
     */
    fun getDigitalCardTrans(page: Int,cardNo: String): LiveData<PageBean<DigitalCardTransModel>> {
        return requestAsLiveData({
            // Page number comes before the card number, matching the repository signature.
            repository.getDigitalCardTrans(page,cardNo)
        }, showLoading = true, pageError = true)
    }
}
