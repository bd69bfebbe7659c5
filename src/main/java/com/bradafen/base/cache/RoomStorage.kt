/*
 * Persists values with Java serialization, one file per key in files/room_storage; one lock
 * serializes saves, reads and deletes within the process. Failures are swallowed: a failed write
 * leaves no entry and a failed read returns null.
 */
package com.bradafen.base.cache

import com.bradafen.base.base.BaseApplication
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLEncoder

/**
 * Local cache of Serializable values by key (search history, last home page data, ...), kept
 * across restarts: one file per key under the app's files directory. Call it off the main thread.
 */
object RoomStorage {

    private val lock = Any()

    private fun file(key: String): File {
        val dir = File(BaseApplication.context.filesDir, "room_storage")
        dir.mkdirs()
        // URL encoding makes any key a legal file name, e.g. "a/b c" becomes "a%2Fb+c".
        return File(dir, URLEncoder.encode(key, "UTF-8"))
    }

    /**
     * Stores the value under the key, replacing what was there; null removes the entry.
     */
    fun saveCache(key: String, value: Any?) {
        synchronized(lock) {
            // File.delete on a missing file just returns false, so saving null for an unknown key
            // changes nothing.
            if (value == null) {
                file(key).delete()
                return
            }
            try {
                ObjectOutputStream(file(key).outputStream()).use { it.writeObject(value) }
            } catch (e: IOException) {
                // e.g. a value that is not Serializable: nothing is kept for the key
                file(key).delete()
            }
        }
    }

    /**
     * The value stored under the key, or null if there is none or it cannot be read back.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCache(key: String): T? {
        synchronized(lock) {
            val file = file(key)
            if (!file.exists()) {
                return null
            }
            return try {
                // The cast to T is unchecked, so a wrong T fails only where the caller uses the
                // value.
                ObjectInputStream(file.inputStream()).use { it.readObject() as T? }
            } catch (e: Exception) {
                null
            }
        }
    }

    fun deleteCache(key: String) {
        synchronized(lock) {
            file(key).delete()
        }
    }
}
