/*
 * Derives a device identifier from ANDROID_ID when the system has one, otherwise from a UUID made
 * once and saved in the device_id preferences, then hashed with SHA-1 into lowercase hex.
 */
package com.bradafen.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

/**
 * A stable id for this device and app: the SHA-1 (hex) of ANDROID_ID, or of a random id kept in
 * the app's preferences when ANDROID_ID is missing.
 */
object DeviceIdUtil {

    private const val PREFS = "device_id"
    private const val KEY_UUID = "uuid"

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        var source = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (source.isNullOrEmpty()) {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            source = prefs.getString(KEY_UUID, null)
            if (source == null) {
                source = UUID.randomUUID().toString()
                prefs.edit().putString(KEY_UUID, source).apply()
            }
        }
        // toByteArray uses UTF-8; each of the 20 digest bytes becomes two hex digits, e.g. byte
        // 0x0a gives "0a", so the result is always 40 characters.
        return MessageDigest.getInstance("SHA-1").digest(source.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
