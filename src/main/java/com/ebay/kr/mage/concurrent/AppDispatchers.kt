package com.ebay.kr.mage.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * See [AppExecutors]
 */
object AppDispatchers {
    private val main: CoroutineDispatcher = Dispatchers.Main
    private val default: CoroutineDispatcher = Dispatchers.Default
    private val io: CoroutineDispatcher = Dispatchers.IO

    /**
     * Lazy, so the AppExecutors Track pool is not created unless this dispatcher is used.
     */
    private val trackDispatcherLazy = kotlin.lazy {
        @Suppress("DEPRECATION")
        AppExecutors.Track.asCoroutineDispatcher()
    }

    val defaultDispatcher: CoroutineDispatcher
        get() = default

    val ioDispatcher: CoroutineDispatcher
        get() = io

    /**
     * Runs on the same two-thread pool as AppExecutors.Track, shared with its callers.
     */
    @Deprecated("UTS has own executor")
    val Track: CoroutineDispatcher
        get() = trackDispatcherLazy.value

    val mainDispatcher: CoroutineDispatcher
        get() = main

    /** The tracking pool's dispatcher ([Track]) under the name the tracking callers use. */
    @Suppress("DEPRECATION")
    val trackDispatcher: CoroutineDispatcher
        get() = Track

    /** The background work dispatcher: the same as [ioDispatcher]. */
    val background: CoroutineDispatcher
        get() = io

    /** The same dispatcher as [ioDispatcher]. */
    val IO: CoroutineDispatcher
        get() = io

    /** The dispatchers in the call form their users write (`AppDispatchers.main()`). */
    fun main(): CoroutineDispatcher = main

    fun default(): CoroutineDispatcher = default

    fun io(): CoroutineDispatcher = io
}
