package core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Starts a suspending block with a receiver on the caller's thread, without dispatch, and returns
 * its result or the suspension marker (the coroutine intrinsics' startCoroutineUninterceptedOrReturn).
 */
object CoroutineLaunch {
    @Suppress("UNCHECKED_CAST")
    fun startUninterceptedOrReturn(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<*>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion as Continuation<Any?>)
}
