/*
 * Lets components exchange events by name without referencing each other: with() lazily makes one
 * StickyLiveData per name, and each observer is wrapped in NewEventObserver, which compares the
 * version seen at registration with the channel's, so the stored value is not replayed.
 * postStickyData goes through postValue, so delivery is on the main thread.
 */
package com.bradafen.base.bus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * Events by name, over LiveData. with(name) gives the same channel for a name whatever type it is
 * asked with. The channel keeps the last event (postStickyData), but an observer gets only the
 * events posted after it registered: with observe once its owner is started, with
 * observeForever(owner, ...) at once, until the owner is destroyed.
 */
object EventBus {

    /**
     * getOrPut on this concurrent map may run the creator twice under a race, but only one channel
     * per name is stored.
     */
    private val eventMap = ConcurrentHashMap<String, StickyLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(eventName: String): StickyLiveData<T> =
        eventMap.getOrPut(eventName) { StickyLiveData<T>() } as StickyLiveData<T>

    /**
     * For posting without naming the type: with("name").postStickyData(value).
     */
    @JvmName("withAny")
    fun with(eventName: String): StickyLiveData<Any?> = with<Any?>(eventName)

    class StickyLiveData<T> : LiveData<T>() {

        // Counts setValue calls; because it starts at 0, an observer registered before any post
        // records 0 and still gets the first event.
        internal var mVersion = 0

        /**
         * From any thread; observers get the value on the main thread.
         */
        fun postStickyData(stickyData: T) {
            postValue(stickyData)
        }

        override fun setValue(value: T) {
            // Bumped before super.setValue dispatches, so the wrappers compare against the new
            // version.
            mVersion++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, NewEventObserver(this, observer))
        }

        /**
         * Observes even while the owner is in the background (not only when started); the
         * observer is removed when the owner is destroyed.
         */
        fun observeForever(owner: LifecycleOwner, observer: Observer<in T>) {
            val wrapper = NewEventObserver(this, observer)
            observeForever(wrapper)
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    removeObserver(wrapper)
                }
            })
        }
    }

    /**
     * Passes a value on only if it was posted after this observer registered.
     */
    private class NewEventObserver<T>(
        private val liveData: StickyLiveData<T>,
        private val observer: Observer<in T>
    ) : Observer<T> {

        private var lastVersion = liveData.mVersion

        override fun onChanged(value: T) {
            // Example: registered at version 3, it ignores the stored value (3 >= 3), passes on
            // the next post (version 4) and records 4.
            if (lastVersion >= liveData.mVersion) {
                return
            }
            lastVersion = liveData.mVersion
            observer.onChanged(value)
        }
    }
}
