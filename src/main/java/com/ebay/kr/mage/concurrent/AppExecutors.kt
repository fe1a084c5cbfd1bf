/*
 * Holds process-wide executors. The three pools are created lazily on first property access and
 * kept for the process lifetime, since nothing here shuts them down.
 */
package com.ebay.kr.mage.concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Executors

@Deprecated("use coroutine")
object AppExecutors {
    private val defaultExecutorLazy = lazy {
        // Uses at least two threads, so a single reported processor still gets two.
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))
    }
    private val ioExecutorLazy = lazy {
        Executors.newCachedThreadPool()
    }
    private val trackExecutorLazy = lazy {
        Executors.newFixedThreadPool(2)
    }
    private val direct = DirectExecutor()

    val Default: Executor
        get() = defaultExecutorLazy.value

    val IO: Executor
        get() = ioExecutorLazy.value

    val Track: Executor
        get() = trackExecutorLazy.value

    val directExecutor: Executor
        get() = direct
}
