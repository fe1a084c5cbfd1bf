package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a data source's request [block] on the IO dispatcher and hands back its result, which may
 * be null (an empty answer); a failure reaches the caller.
 */
suspend fun <T> dataSourceCall(block: suspend () -> T?): T? =
    withContext(AppDispatchers.ioDispatcher) { block() }
