/*
 * Tracks whether the app is in the foreground or background from Lifecycle ON_START and ON_STOP
 * events and tells every registered listener on each change. Events arrive only once the object is
 * added as an observer to a Lifecycle.
 */
package com.ebay.kr.ralmelix.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object AppBackgroundDetector : LifecycleObserver {

    interface BackgroundListener {
        /**
         * True after ON_START (back to foreground), false after ON_STOP.
         */
        fun onBackgroundStateChanged(isFromBackgroundToForeground: Boolean)
    }

    private val listeners = ArrayList<BackgroundListener>()
    private var isInBackground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        isInBackground = false
        listeners.forEach { it.onBackgroundStateChanged(true) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        isInBackground = true
        listeners.forEach { it.onBackgroundStateChanged(false) }
    }

    fun addListener(listener: BackgroundListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BackgroundListener) {
        listeners.remove(listener)
    }

    fun isInBackground() = isInBackground

    /**
     * Sets the flag without notifying listeners; the next lifecycle event overwrites it.
     */
    fun setInBackground(boolean: Boolean) {
        isInBackground = boolean
    }
}
