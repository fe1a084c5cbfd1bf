package com.ebay.kr.mage.arch.data

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import java.util.WeakHashMap

/**
 * A manager for handling in-memory caches and listening to system memory events.
 *
 * This manager listens to memory trim events (via ComponentCallbacks2)
 * and clears or trims the registered caches to free up memory.
 */
object CacheMapManager : ComponentCallbacks2 {

    /**
     * A lazily initialized WeakHashMap to store managed caches.
     * Using WeakHashMap allows caches to be garbage collected if they are no longer
     * strongly referenced elsewhere in the application.
     */
    private val cacheMapDelegate = lazy { WeakHashMap<ResponseCache<*, *>, Any>() }

    /**
     * Exposed through the same Lazy, so onTrimMemory can call isInitialized() without creating the
     * map.
     */
    val cacheMap: WeakHashMap<ResponseCache<*, *>, Any> by cacheMapDelegate

    /**
     * Registers the manager to listen for system component callbacks, such as memory events.
     *
     * @param app The application instance.
     */
    fun register(app: Application) {
        // Nothing here unregisters, so the callbacks stay for the application's lifetime.
        app.registerComponentCallbacks(this)
    }

    /**
     * The primary callback for handling memory-related events from the system.
     *
     * Depending on the memory trimming level, it performs different actions:
     * - For running low, running critical and complete, it clears all entries from the caches.
     * - For running moderate, background and moderate, it trims the caches.
     * - Other levels are ignored.
     *
     * @param level The level of memory trimming being requested by the system.
     */
    override fun onTrimMemory(level: Int) {
        // If no cache has been registered yet, there is nothing to clear, and reading cacheMap
        // would allocate the map needlessly.
        if (!cacheMapDelegate.isInitialized()) {
            return
        }

        // TRIM_MEMORY_UI_HIDDEN and any other level reach the empty else branch and leave the
        // caches untouched.
        when (level) {
            TRIM_MEMORY_RUNNING_LOW,
            TRIM_MEMORY_RUNNING_CRITICAL,
            TRIM_MEMORY_COMPLETE -> {
                // Only the keys (the caches themselves) are used. The mapped values play no part
                // in trimming.
                cacheMap.keys.forEach(ResponseCache<*, *>::clear)
            }

            TRIM_MEMORY_RUNNING_MODERATE,
            TRIM_MEMORY_BACKGROUND,
            TRIM_MEMORY_MODERATE -> {
                cacheMap.keys.forEach(ResponseCache<*, *>::trim)
            }

            else -> {}
        }
    }

    /**
     * Called when the device configuration changes while the app is running.
     * This method is a required override but is not used in the current implementation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {}

    /**
     * Called when the entire system is running low on memory.
     * This method is a required override but is not used; memory events are handled in [onTrimMemory].
     */
    override fun onLowMemory() {}
}
