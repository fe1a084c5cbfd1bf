package com.ebay.kr.mage.concurrent

import dispatcher.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers as mage's screens name them: [dispatcher] for their own scopes (main),
 * [io] for network and disk, [background] for other work off the main thread, [main] for the UI.
 * They are the app's own ([DispatcherProvider]).
 */
object MageDispatchers {
    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = DispatcherProvider.dispatcher()

    @JvmStatic
    fun io(): CoroutineDispatcher = DispatcherProvider.io()

    @JvmStatic
    fun background(): CoroutineDispatcher = DispatcherProvider.background()

    @JvmStatic
    fun main(): CoroutineDispatcher = DispatcherProvider.main()
}
