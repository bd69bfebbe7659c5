/*
 * Shows a short toast on every broadcast it receives while the device has no active network or the
 * active one is not connected; when connected it does nothing.
 */
package com.bradafen.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast

/**
 * 网络变化监听：断网时提示用户
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // null means there is no default network at all.
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            Toast.makeText(context, "当前无网络，请检查你的网络设置", Toast.LENGTH_SHORT).show()
        }
    }
}
