/*
 * Turns PaymentRepository flows into LiveData for the payment screens and builds the link that
 * opens the external payment app. Most methods use one of two patterns. Some pass a repository
 * call to requestAsLiveData, sometimes with an error callback. Others attach catch, onStart and
 * onCompletion to the flow before asLiveData, and those operators post to the inherited
 * loadingLiveData and errorLiveData or call showToast. On failure, a caught flow completes without
 * emitting, so observers get no value and must rely on the error channels. getFuKaCashInitScheme
 * builds the URI that goFuKaCashInit then opens.
 */
package com.bradafen.payment.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.CommonConstants
import com.bradafen.common.extension.code
import com.bradafen.common.extension.msg
import com.bradafen.common.extension.requestAsLiveData
import com.bradafen.common.model.GoodsDetailBean
import com.bradafen.common.model.Module
import com.bradafen.common.model.RealNameModel
import com.bradafen.common.model.SingleCardBean
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.viewmodel.CommonViewModel
import com.bradafen.payment.model.BankSignBean
import com.bradafen.payment.model.MainOrderDetail
import com.bradafen.payment.model.PayBean
import com.bradafen.payment.model.PayTypeInfoBean
import com.bradafen.payment.model.PrePayBean
import com.bradafen.payment.model.PrePayFuCardRes
import com.bradafen.payment.model.entity.MobileRegionBean
import com.bradafen.payment.model.entity.SingCardFeeBeanRsp
import com.bradafen.payment.model.request.BankSignRequestBean
import com.bradafen.payment.model.request.PrePayRequestBean
import com.bradafen.payment.repo.PaymentRepository
import com.bradafen.payment.util.Constant
import java.net.URLEncoder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PaymentViewModel(private val repository: PaymentRepository) : CommonViewModel() {

    /**
     * Only cashierSingCardPay's error callback posts here, so a screen can handle failed SMS card
     * payments apart from the shared errorLiveData.
     */
    val smsPayErrorLiveData = MutableLiveData<Throwable>()
    // 查询单卡支付手续费
    val singCardFeeError = MutableLiveData<Throwable>()

    /**
     * A failure shows a toast and is posted to errorLiveData, but the loading indicator is never
     * changed here.
     */
    fun bankCardSing(
        signToken: String,
        smsCode: String
    ): LiveData<BankSignBean> {
        return repository.bankCardSing(
            signToken,
            smsCode
        ).catch {
            this@PaymentViewModel.showToast(it.msg)
            this@PaymentViewModel.errorLiveData.postValue(it)
        }.asLiveData()
    }

    fun cashierCardList(mainOrderSn: String): LiveData<List<SingleCardBean>> {
        // Loading display is handled by requestAsLiveData through showLoading; no error callback
        // is given.
        return requestAsLiveData(
            {
                repository.cashierCardList(mainOrderSn)
            }, showLoading = true)
    }

    // 收银台单卡支付
    fun cashierSingCardPay(
        cardBin: String?,
        order: String,
        cardList: List<SingleCardBean>?,
        smsCode: String
    ): LiveData<String> {
        return requestAsLiveData(
            {
                repository.cashierSingCardPay(cardBin, order, cardList, smsCode)
            },
            {
                // The failure goes to smsPayErrorLiveData rather than errorLiveData.
                smsPayErrorLiveData.postValue(it)
            },
            showLoading = true
        )
    }

    // 银行卡签约
    fun getBankSingSet(bankSignRequestSet: BankSignRequestBean): LiveData<BankSignBean> {
        // Loading turns on when collection starts. The catch block and onCompletion both post
        // false, so the indicator clears on success and on failure.
        return repository.getBankSingSet(bankSignRequestSet).onStart {
            loadingLiveData.postValue(true)
        }.catch {
            this@PaymentViewModel.showToast(it.msg)
            loadingLiveData.postValue(false)
        }.onCompletion {
            loadingLiveData.postValue(false)
        }.asLiveData()
    }

    /**
     * 首页banner数据
     */
    fun getBannerData(): LiveData<List<Module>> {
        // Errors are swallowed, so a failed request leaves the observer with no banner value at
        // all.
        return repository.getBannerData()
            .catch { }
            .asLiveData()
    }

    /**
     *  获取卡列表
     */
    fun getBusinessList(mainOrderSn: String): LiveData<List<SingleCardBean>> {
        // When no card bin is cached, the repository fetches the bin together with the card list.
        // Otherwise the cached bin is sent directly, and the !! rests on this check.
        if (CommonConstants.getCardBin.isNullOrEmpty()) {
            return requestAsLiveData({
                repository.getCardBinAndBusinessCardList(mainOrderSn)
            })
        } else {
            return requestAsLiveData({
                repository.getBusinessCardList(
                    CommonConstants.getCardBin!!,
                    mainOrderSn
                )
            })
        }
    }

    // 唤起福卡APP到初始化支付页面的scheme
    fun getFuKaCashInitScheme(info: PrePayFuCardRes?): String {
        // A null response gives an empty string, which goFuKaCashInit would still try to parse and
        // launch.
        if (null == info) return ""

        val sb = StringBuilder(Constant.SCHEME_FOR_FUKA_CASH_INIT)
        // Only sign is URL-encoded; every other field is appended as-is.
        val sign = URLEncoder.encode(info.sign, "UTF-8") // 带有特殊符号的字符串需要进行URLEncode
        // Parameters follow the scheme prefix in fixed order, for example
        // merchantId=M1&payMsgExt=X…&enc=Y. callBackType is sent with literal double quotes around
        // its value.
        sb.append("merchantId=" + info.merchantId)
            .append("&payMsgExt=" + info.msgExt)
            .append("&payMisc=" + info.misc)
            .append("&payVersion=" + info.version)
            .append("&packageStr=" + info.packageStr)
            .append("&timeStamp=" + info.timeStamp)
            .append("&appId=" + info.appId)
            .append("&nonceStr=" + info.nonceStr)
            .append("&token=" + info.prePayId)
            .append("&sign=" + sign)
            .append("&callBackType=\"02\"")
            .append("&enc=" + info.enc)
        return sb.toString()
    }

    /**
     * 请求支付结果接口
     */
    fun getPayResult(payOrderNo: String): LiveData<PayBean> {
        // The start, catch and completion operators are empty, so errors are dropped and no
        // loading state is shown.
        return repository.getPayResult(payOrderNo)
            .onStart { }
            .catch { }
            .onCompletion { }
            .asLiveData()
    }

    fun getPayTypeInfo(orderNo: String): LiveData<PayTypeInfoBean> {
        // A failure only shows a toast; nothing is posted to errorLiveData.
        return repository.getPayTypeInfo(orderNo)
            .catch {
                showToast(it.msg)
            }
            .asLiveData()
    }

    fun getReturnUrl(orderSn: String): LiveData<String> {
        // Uses the same loading pattern as getBankSingSet: true on start, and false from both
        // catch and onCompletion.
        return repository.getReturnUrl(orderSn)
            .onStart {
                loadingLiveData.postValue(true)
            }
            .catch {
                loadingLiveData.postValue(false)
                this@PaymentViewModel.showToast(it.msg)
            }
            .onCompletion {
                loadingLiveData.postValue(false)
            }
            .asLiveData()
    }

    // 获取单卡支付短信验证码
    fun getSingleCardPaySmsCode(): LiveData<String> {
        return requestAsLiveData({
            repository.getSingleCardPaySmsCode()
        }, showLoading = true)
    }

    /**
     * 获取用户认证信息
     */
    fun getUserAuthInfo(): LiveData<RealNameModel> {
        // A failure shows a toast and emits nothing, so observers keep whatever auth state they
        // had before.
        return repository.getUserAuthInfo()
            .catch {
                showToast(it.msg)
            }.asLiveData()
    }

    // 拉起福卡支付APP支付
    fun goFuKaCashInit(toCashInitScheme: String, activity: Activity) {
        // The install check comes before startActivity. If the app is missing, the user gets a
        // toast asking them to install it.
        val isInstalledFuka = AppUtils.isPaymentAppInstalled(activity)
        if (isInstalledFuka) {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(toCashInitScheme))
            activity.startActivity(intent)
        } else {
            ToastUtil.show("您尚未安装福卡APP，请您下载并安装最新版福卡APP，以继续完成支付。")
        }
    }

    /**
     * 查询充值规格类型
     */
    fun goodsSpuQueryRecharge(): LiveData<GoodsDetailBean> {
        // Calls ToastUtil directly rather than the inherited showToast.
        return repository.goodsSpuQueryRecharge().catch {
            ToastUtil.show(it.msg)
        }.asLiveData()
    }

    fun orderDerailPage(mainOrderSn: String): LiveData<MainOrderDetail> {
        return requestAsLiveData({
            repository.orderDerailPage(mainOrderSn)
        }, showLoading = true)
    }

    // 校验手机号信息
    fun orderMobileIfRecharge(mobile: String, itemSpecId: Long?): LiveData<Boolean> {
        // On failure the Boolean is never emitted, so callers can't tell a failed check from one
        // that is still pending.
        return repository.orderMobileIfRecharge(mobile, itemSpecId).catch {
            ToastUtil.show(it.msg)
        }.asLiveData()
    }

    // 获取手机号归属地信息
    fun orderMobileRegion(mobile: String): LiveData<MobileRegionBean> {
        // Errors are ignored silently, so an unknown region simply produces no value.
        return repository.orderMobileRegion(mobile)
            .catch {
            }.asLiveData()
    }

    /**
     * 收银台统一预支付接口
     */
    fun prePay(prePayRequestBean: PrePayRequestBean): LiveData<PrePayBean> {
        // Loading works as in getBankSingSet, and this method also forwards every failure to
        // errorLiveData.
        return repository.prePay(prePayRequestBean).onStart {
            loadingLiveData.postValue(true)
        }.catch {
            // Failures with code 400109 skip the toast but are still posted to errorLiveData for
            // the screen to handle.
            if (it.code != 400109) {
                this@PaymentViewModel.showToast(it.msg)
            }
            loadingLiveData.postValue(false)
            this@PaymentViewModel.errorLiveData.postValue(it)
        }.onCompletion {
            loadingLiveData.postValue(false)
        }.asLiveData()
    }


    // 查询单卡支付手续费
    fun singCardFee(
        cardBin: String? = "",
        mainOrderSn: String,
        useSingleCardNoList: List<String>
    ): LiveData<SingCardFeeBeanRsp> {
        // Failures go to singCardFeeError. The trailing true is passed as the third positional
        // argument of requestAsLiveData.
        return requestAsLiveData(
            {
                repository.singCardFee(
                    cardBin,
                    mainOrderSn,
                    useSingleCardNoList
                )
            },
            {
                singCardFeeError.postValue(it)
            },
            true
        )
    }


}
