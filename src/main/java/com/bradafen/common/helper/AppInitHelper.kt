/*
 * Configures the NBSAppAgent with a license key, redirect host, HTTP monitoring, a start option
 * and the app channel name, then starts it.
 */
package com.bradafen.common.helper

import android.content.Context
import com.networkbench.agent.impl.NBSAppAgent
import com.bradafen.common.utils.AppUtils

object AppInitHelper {

    fun initTingYun(context: Context){
        NBSAppAgent.setLicenseKey("YOUR_TINGYUN_LICENSE_KEY")
            .setRedirectHost("wkrd.tingyun.com")
            .setHttpEnabled(true)
            .setStartOption(511)
            .setChannelID(AppUtils.getChannelName())
            .start(context)
    }
}
