/*
 * Wraps two CreditCardRepository calls in requestAsLiveData so the UI can observe each result as
 * LiveData. One call returns card products grouped by bank, and the other returns the apply URL
 * for a bank and card type.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.user.model.ApplyCardBean
import com.bradafen.user.model.CreditCardBean
import com.bradafen.user.repo.CreditCardRepository

class CreditCardViewModel(private val repository: CreditCardRepository) : CommonViewModel() {

    fun productGroupByBank(): LiveData<ArrayList<CreditCardBean>> {
        // This call sets showLoading and pageError to true. getCardApplyUrl below leaves both at
        // their defaults.
        return requestAsLiveData({ repository.productGroupByBank() }, showLoading = true, pageError = true)
    }

    fun getCardApplyUrl(bankId: String, cardType: String): LiveData<ApplyCardBean> {
        return requestAsLiveData({ repository.getCardApplyUrl(bankId, cardType) })
    }
}
