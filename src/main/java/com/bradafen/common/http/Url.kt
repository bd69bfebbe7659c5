/*
 * Holds the app's server and web-page addresses. Release or test hosts are chosen by a stored
 * "isRelease" flag, which counts as release when unset. Each choice is made once, when the object
 * first loads. Changing the flag afterwards has no effect on these values unless they are
 * reassigned. BASE_URL is registered as RxHttp's default domain.
 */
package com.bradafen.common.http

import rxhttp.wrapper.annotation.DefaultDomain
import com.bradafen.base.utils.SpUtils
import kotlin.jvm.JvmField

object Url {

    const val IS_RELEASE: String = "isRelease" //是否是正式环境

    const val RELEASE_DEFAULT_URL: String = "https://api.store.example" //想要设置的正式地址

    const val DEBUG_DEFAULT_URL: String = "http://testapi.store.example"//预置测试地址


    const val DEBUG_DEFAULT_WAP_URL: String = "https://testwap.store.example"//预置测试地址

    var WEB_URL_BASE: String = "https://wap.store.example"

    const val RELEASE_WAP_URL: String = "https://wap.store.example" //想要设置的正式地址

    var BASE_WAP_URL =
        if (SpUtils.getBoolean(IS_RELEASE, true) == true) RELEASE_WAP_URL else DEBUG_DEFAULT_WAP_URL


    private const val DEBUG_DEFAULT_MALL_WEB_H5_URL: String = "http://mallwebh5-test.payco.example"

    private const val RELEASE_MALL_WEB_H5_URL: String = "https://mallwebh5.payco.example" //想要设置的正式地址

    var BASE_MALL_WEB_URL =
        if (SpUtils.getBoolean(IS_RELEASE, true) == true) RELEASE_MALL_WEB_H5_URL else DEBUG_DEFAULT_MALL_WEB_H5_URL


    /**
     * 商城接口基础地址
     */
    @JvmField
    @DefaultDomain
    var BASE_URL: String =
        if (SpUtils.getBoolean(IS_RELEASE, true) == true) RELEASE_DEFAULT_URL else DEBUG_DEFAULT_URL


    /**
     * This and the two agreement URLs below join BASE_WAP_URL's value at load time. Reassigning
     * BASE_WAP_URL later does not update them.
     */
    val USER_SERVICE: String = BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_yfsc_service_user.html"

    val MERCHANT_MANAGEMENT: String =
        BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_yfsc_merchart_standard.html"

    var DISPUTE_RESOLUTION: String =
        BASE_WAP_URL + "/yf_h5_multiply/yf_h5_agreement_yfsc_settlement.html"

}
