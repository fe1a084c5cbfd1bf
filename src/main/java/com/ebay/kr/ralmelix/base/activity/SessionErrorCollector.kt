/*
 * Collects session error actions from a flow and hands each one, in the order emitted, to the
 * given activity's handleSessionError.
 */
package com.ebay.kr.ralmelix.base.activity

import auth.SessionErrorAction
import kotlinx.coroutines.flow.FlowCollector

internal class SessionErrorCollector(private val activity: GMKTBaseActivity) : FlowCollector<SessionErrorAction> {
    override suspend fun emit(value: SessionErrorAction) {
        activity.handleSessionError(value)
    }
}
