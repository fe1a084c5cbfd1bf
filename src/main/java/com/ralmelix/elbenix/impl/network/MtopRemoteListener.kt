/*
 * Adapts MTOP remote-call results to a NetworkCallback, converting each response through
 * toNetworkResponse. Success goes to onSuccess, and both business and system errors go to onError.
 * A shared canceled flag is checked before each forward, so results are dropped once markCanceled
 * has run, and onCanceled fires at most once.
 */
package com.ralmelix.elbenix.impl.network

import networkapi.NetworkCallback
import com.ralmelix.elbenix.api.service.network.NetworkResponse
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.taobao.tao.remotebusiness.IRemoteBaseListener
import java.util.concurrent.atomic.AtomicBoolean
import mtopsdk.mtop.domain.BaseOutDo
import mtopsdk.mtop.domain.MtopResponse

class MtopRemoteListener(
    private val request: NetworkRequest,
    private val callback: NetworkCallback,
    private val toNetworkResponse: (MtopResponse?) -> NetworkResponse?,
) : IRemoteBaseListener {

    /**
     * Atomic so concurrent markCanceled calls agree on a single false-to-true transition, which
     * lets only one of them notify.
     */
    private val canceled = AtomicBoolean(false)

    override fun onSuccess(requestType: Int, response: MtopResponse?, baseOutDo: BaseOutDo?, context: Any?) {
        if (!canceled.get()) {
            callback.onSuccess(toNetworkResponse(response))
        }
    }

    override fun onError(requestType: Int, response: MtopResponse?, context: Any?) {
        if (!canceled.get()) {
            callback.onError(toNetworkResponse(response))
        }
    }

    /**
     * System errors take the same onError path as business errors, so the callback cannot tell
     * them apart.
     */
    override fun onSystemError(requestType: Int, response: MtopResponse?, context: Any?) {
        if (!canceled.get()) {
            callback.onError(toNetworkResponse(response))
        }
    }

    /**
     * Marks this listener as canceled so that subsequent callbacks are ignored.
     * The callback is notified only on the first call.
     */
    fun markCanceled() {
        if (canceled.compareAndSet(false, true)) {
            callback.onCanceled()
        }
    }
}
