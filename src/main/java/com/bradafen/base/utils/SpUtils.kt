/*
 * Keeps typed key/value settings in one private SharedPreferences file. initMMKV opens the file
 * early and reports its folder. If initMMKV is never called, the first read or write opens the
 * same file through BaseApplication's context. Every put saves with apply: the in-memory value
 * changes at once and the disk write follows in the background.
 */
package com.bradafen.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.bradafen.base.base.BaseApplication

/**
 * Key/value settings kept across restarts, in one SharedPreferences file (it takes the place of
 * MMKV: initMMKV opens it and returns its folder).
 */
object SpUtils {

    private const val FILE_NAME = "sp_utils"

    /**
     * Cached handle, null until initMMKV or the first prefs() call fills it.
     */
    private var prefs: SharedPreferences? = null

    fun initMMKV(context: Context): String {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // The folder under the app's data directory where the platform keeps SharedPreferences
        // files.
        return context.applicationInfo.dataDir + "/shared_prefs"
    }

    private fun prefs(): SharedPreferences =
        prefs ?: BaseApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).also { prefs = it }

    /**
     * Stores a String, Boolean, Int or Long under its own type; anything else as its text.
     */
    fun put(key: String, value: Any) {
        // A Float or Double goes to the else branch and is stored as text, so it must be read back
        // with getString.
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, value.toString())
        }
    }

    fun putString(key: String, value: String?) {
        prefs().edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        prefs().edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs().edit().putLong(key, value).apply()
    }

    fun getString(key: String, defValue: String?): String? = prefs().getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs().getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = prefs().getLong(key, defValue)
}
