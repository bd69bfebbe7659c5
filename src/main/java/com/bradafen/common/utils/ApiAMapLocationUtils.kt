/*
 * Starts AMap location in battery-saving mode and forwards each successful fix to a callback the
 * caller supplies. start records privacy consent, builds the client and its option, attaches an
 * inner listener that wraps the callback, then begins locating. The listener filters results by
 * error code. The client and option stay in public fields, so later code can reach the running
 * client.
 */
package com.bradafen.common.utils

import android.app.Activity

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class ApiAMapLocationUtils {
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    fun start(context: Activity, apiAMapCallBack: ApiAMapCallBack) {
        //隐私合规接口
        AMapLocationClient.updatePrivacyShow(context, true, true)
        //隐私合规接口
        AMapLocationClient.updatePrivacyAgree(context, true)
        // Construction comes after the privacy calls above. A failed construction leaves
        // mLocationClient as it was, and the ?. calls below skip setup and start while it is null.
        try {
            mLocationClient = AMapLocationClient(context.applicationContext)
        } catch (e: Exception) {
            "------AMapLocationClient--------" + e.localizedMessage
        }
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为低功耗模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
//设置接受连续位置信息的时间间隔
        mLocationOption!!.interval = 2000
        mLocationClient?.let{
            it.setLocationOption(mLocationOption)
            it.setLocationListener(MyAMapLocationListener(apiAMapCallBack ))
        }
        mLocationClient?.startLocation()
    }

    inner class MyAMapLocationListener(var apiAMapCallBack: ApiAMapCallBack) : AMapLocationListener {
        override fun onLocationChanged(amapLocation: AMapLocation) {
            // Zero marks a usable fix; for any other code the callback is not called.
            if (amapLocation.errorCode == 0) {
                //解析定位结果
                apiAMapCallBack.callBack(
                    amapLocation.latitude,
                    amapLocation.longitude,
                    amapLocation.address,
                    amapLocation.city
                )
            } else {
                //ErrCode是错误码，errInfo是错误信息
                "location Error, ErrCode:"+amapLocation.errorCode +", errInfo:" + amapLocation.errorInfo
            }
        }
    } interface ApiAMapCallBack {
        fun callBack(latitude: Double, longitude: Double, address: String?, city: String?)
    }
}
