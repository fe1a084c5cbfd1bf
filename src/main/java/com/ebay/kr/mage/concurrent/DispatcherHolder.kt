package com.ebay.kr.mage.concurrent

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers of [AppDispatchers], handed out by call (the renewal item page's Q&A launches on them). */
object DispatcherHolder {
    fun defaultDispatcher(): CoroutineDispatcher = AppDispatchers.defaultDispatcher

    fun ioDispatcher(): CoroutineDispatcher = AppDispatchers.ioDispatcher
}
