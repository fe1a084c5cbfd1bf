/*
 * Serializable request description in which the API name and version are fixed, and the HTTP
 * method, parameters, headers, timeouts, retries and flags can be changed after construction.
 * checkValid tests only the two fixed identifiers.
 */
package com.ralmelix.elbenix.api.service.network

import java.io.Serializable

class NetworkRequest(
    val apiName: String,
    val apiVersion: String
) : Serializable {

    var useWua: Boolean = false
    var sessionSensitive: Boolean = false

    var isolateTag: String? = null
    /**
     * The defaults are LinkedHashMap, which keeps insertion order, but any Map can be assigned.
     * Java serialization of the request succeeds only if the assigned maps are serializable.
     */
    var requestParams: Map<String, String> = LinkedHashMap()
    var httpMethod: String = "GET"
    /**
     * Both timeouts default to -1 and are in milliseconds, as the note on the next field says.
     */
    var connectionTimeoutMills: Int = -1
    var socketTimeoutMills: Int = -1//milliseconds
    var retryTimes: Int = 0
    var headers: Map<String, String> = LinkedHashMap()
    var epssType: Int = 0

    /**
     * Returns true only when both strings are non-empty. A value made only of spaces, such as " ",
     * still passes.
     */
    fun checkValid(): Boolean = apiName.isNotEmpty() && apiVersion.isNotEmpty()
}
