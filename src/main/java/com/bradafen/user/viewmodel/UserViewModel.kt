/*
 * Exposes login, captcha, profile, real-name, card-authentication, push-token and pay-password
 * requests to the UI as LiveData. Each method takes the matching Flow from the repository,
 * attaches a catch operator and converts the result with asLiveData. Collection starts only once
 * the returned LiveData has an active observer. Most error handlers show the message from getMsg
 * as a toast, and some also post the throwable to errorLiveData. A caught error completes the flow
 * without emitting, so observers of the returned LiveData get no value on failure.
 */
package com.bradafen.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.extension.getMsg
import com.bradafen.common.model.AuthApplyCardInfo
import com.bradafen.common.model.BindFukaApplyModel
import com.bradafen.common.model.CardItemQueryModel
import com.bradafen.common.model.RealNameModel
import com.bradafen.common.model.UserInfo
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.user.repo.UserRepository

import kotlinx.coroutines.flow.catch

/**
 * The repository is the only data source here. Every call builds a new LiveData over a new flow,
 * so calling a method twice starts two separate requests instead of sharing one result.
 */
class UserViewModel(private val repository: UserRepository) : CommonViewModel() {

    /**
     * On success the UserInfo emitted by the repository reaches observers. On failure only the
     * toast appears and the LiveData stays without a value.
     */
    fun passwordLogin(password: String, mobile: String): LiveData<UserInfo> {
        return repository.passwordLogin(password, mobile)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun captchaLogin(captcha: String, mobile: String): LiveData<UserInfo> {
        return repository.captchaLogin(captcha, mobile)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    /**
     * Unlike the plain login calls, this one also reports failures through errorLiveData, so a
     * screen watching that LiveData can react besides the user seeing the toast.
     */
    fun captchaForgetPassword(captcha: String, mobile: String): LiveData<Int> {
        return repository.captchaForgetPassword(captcha, mobile)
            .catch {
                ToastUtil.show(it.getMsg())
                // postValue can be called from any thread, which suits a catch block that runs
                // wherever the flow is collected.
                errorLiveData.postValue(it)
            }.asLiveData()
    }

    fun sendMsgCode(mobile: String): LiveData<String> {
        return repository.sendMsgCode(mobile).catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun getShipStockCaptcha(mobile: String): LiveData<String> {
        return repository.getShipStockCaptcha(mobile).catch { ToastUtil.show(it.getMsg()) }
            .asLiveData()
    }

    fun validateShipStockCaptcha(captcha: String, mobile: String): LiveData<String> {
        return repository.validateShipStockCaptcha(captcha, mobile)
            .catch { ToastUtil.show(it.getMsg()) }
            .asLiveData()
    }

    fun userSave(userInfo: UserInfo): LiveData<String> {
        return repository.userSave(userInfo)
            .catch { ToastUtil.show(it.getMsg()) }
            .asLiveData()
    }

    fun pushTokenRefresh(deviceToken: String): LiveData<String> {
        return repository.pushTokenRefresh(deviceToken)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun signOut(): LiveData<String> {
        return repository.signOut().catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun getUserAuthInfo(): LiveData<RealNameModel> {
        return repository.getUserAuthInfo().catch { ToastUtil.show(it.getMsg()) }.asLiveData()

    }

    /**
     * This is the only method that shows no toast. Errors reach only errorLiveData, so a failure
     * stays silent unless something observes that LiveData.
     */
    fun getPaymentCardItemQuery(cardType: String): LiveData<CardItemQueryModel> {
        return repository.getPaymentCardItemQuery(cardType)
            .catch { errorLiveData.postValue(it) }.asLiveData()
    }

    fun memberAuthName(name: String, idCard: String): LiveData<String> {
        return repository.memberAuthName(name, idCard)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun bindFukaApplyWeb(): LiveData<BindFukaApplyModel> {
        return repository.bindFukaApplyWeb()
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun getResetPasswordCaptcha(mobile: String): LiveData<String> {
        return repository.getResetPasswordCaptcha(mobile)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun resetPassword(password: String, mobile: String): LiveData<String> {
        return repository.resetPassword(password, mobile)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    /**
     * Failures are both toasted and posted to errorLiveData, the same pattern as
     * captchaForgetPassword and volidatePayPasswordCaptcha.
     */
    fun memberCardAuthApply(authnameInfo: AuthApplyCardInfo): LiveData<String> {
        return repository.memberCardAuthApply(authnameInfo).catch {
            ToastUtil.show(it.getMsg())
            errorLiveData.postValue(it)
        }.asLiveData()
    }
    fun memberCardAuthConfim(code: String, type: Int): LiveData<String> {
        return repository.memberCardAuthConfim(code, type)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    /**
     * The Boolean comes straight from the repository. If an error occurs, no false is emitted; the
     * LiveData simply never gets a value.
     */
    fun ifAbsentPayPassword(): LiveData<Boolean> {
        return repository.ifAbsentPayPassword()
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun validataPayPassword(payPassword: String): LiveData<Boolean> {
        return repository.validataPayPassword(payPassword)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()
    }

    fun resetPayPassword(password: String, type: Int, mobile: String): LiveData<String> {
        return repository.resetPayPassword(password, type, mobile)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()

    }

    /**
     * Errors here are also forwarded to errorLiveData, so callers can tell a failed captcha check
     * apart from one that is still pending.
     */
    fun volidatePayPasswordCaptcha(captcha: String, idCard: String, mobile: String): LiveData<String> {
        return repository.volidatePayPasswordCaptcha(captcha, idCard, mobile)
            .catch {
                ToastUtil.show(it.getMsg())
                errorLiveData.postValue(it)
            }.asLiveData()

    }

    /**
     * Errors here are only toasted and are not forwarded to errorLiveData.
     */
    fun getRestPayPasswordCaptcha(idCard: String, mobile: String): LiveData<String> {
        return repository.getRestPayPasswordCaptcha(idCard, mobile)
            .catch { ToastUtil.show(it.getMsg()) }.asLiveData()

    }
}
