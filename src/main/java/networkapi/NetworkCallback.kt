package networkapi

import com.ralmelix.elbenix.api.service.network.NetworkResponse

/**
 * The outcome of one asynchronous IM network request: its response on success or on a
 * (business or system) error, or that the request was cancelled before it answered.
 */
interface NetworkCallback {
    fun onSuccess(response: NetworkResponse?)
    fun onError(response: NetworkResponse?)
    fun onCanceled()
}
