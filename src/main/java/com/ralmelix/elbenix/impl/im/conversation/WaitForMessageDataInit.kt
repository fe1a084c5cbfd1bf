/*
 * Suspends until whichever completes first, an optional session queue or the init deferred, and
 * reports the result.
 */
package com.ralmelix.elbenix.impl.im.conversation

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.select

/**
 * 等待消息数据初始化：session 的 queue 先完成时返回 false，
 * 否则返回 initResult 的结果。
 */
internal suspend fun CoroutineScope.waitForMessageDataInit(session: InitialSession?, initResult: CompletableDeferred<Boolean>): Boolean {
    return select<Boolean> {
        // With no session or queue, only initResult is awaited; since select is biased, an already
        // completed queue wins and returns false.
        session?.queue?.let { initialFinished -> initialFinished.onAwait { false } }
        initResult.onAwait { it }
    }
}
