package com.bradafen.user.repo

import com.bradafen.base.base.BaseRepository
import com.bradafen.user.api.CreditCardApi
import com.bradafen.user.model.ApplyCardBean
import com.bradafen.user.model.CreditCardBean
import com.bratenix.core.http.parser.NewMallResponseParser
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * name 信用卡 repository
 */
class CreditCardRepository : BaseRepository() {

    //获取信用卡申请列表
    fun productGroupByBank(): Flow<ArrayList<CreditCardBean>> =
        RxHttp.postJson(CreditCardApi.PRODUCT_GROUP_BY_BANK)
            .toParser(object : NewMallResponseParser<ArrayList<CreditCardBean>>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)

    //获取信用卡申请信息
    fun getCardApplyUrl(bankId: String, cardType: String): Flow<ApplyCardBean> =
        RxHttp.postJson(CreditCardApi.GET_CARD_APPLY_URL)
            .add("bankId", bankId)
            .add("cardType", cardType)
            .toParser(object : NewMallResponseParser<ApplyCardBean>() {})
            .asFlow()
            .flowOn(Dispatchers.IO)
}
