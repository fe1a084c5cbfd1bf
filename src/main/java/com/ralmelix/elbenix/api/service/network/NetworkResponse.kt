package com.ralmelix.elbenix.api.service.network

import com.alibaba.fastjson.JSONObject
import mtopsdk.mtop.domain.MtopResponse

/**
 * What the MTOP network service answers for one [NetworkRequest]: whether the API call succeeded,
 * its return code and message, the HTTP code, the data as text ([body]), bytes and parsed JSON
 * ([data]), the response headers and the gateway's own response. A request that never reached the
 * gateway answers false with code -1 and no data.
 */
class NetworkResponse(
    val isApiSuccess: Boolean,
    val retCode: String?,
    val retMsg: String?,
    val responseCode: Int,
    val body: String?,
    val bytes: ByteArray?,
    val headerFields: Map<String, List<String>>?,
    val data: JSONObject?,
    val mtopResponse: MtopResponse?,
) {
    /** The same as [isApiSuccess]. */
    val isSuccess: Boolean get() = isApiSuccess

    /** The same as [isApiSuccess], under the name the message remote source reads. */
    val apiSuccess: Boolean get() = isApiSuccess

    /** The same as [body]. */
    val bodyString: String? get() = body

    /** The same as [bytes]. */
    val bodyBytes: ByteArray? get() = bytes

    /** The same as [responseCode], under the name the affiliate uploader reads. */
    val statusCode: Int get() = responseCode

    /** The server's error message and code, under the names the notice fetch reads. */
    val errorMessage: String? get() = retMsg
    val errorCode: String? get() = retCode
}
