package com.ebay.kr.mage.api

import app.api.retrofit.OkHttpOptions

/**
 * The HTTP options of a group of services answering in one [Envelope] type: headers added to every
 * request, the Authorization value, what to do on an HTTP error, an on/off condition for all of
 * these, and how the envelope is turned into the data a service method returns.
 */
class ApiOptionsProvider<Envelope> {
    /** Turns a parsed envelope into the data a service method returns; required unless the envelope is Unit or Void. */
    var responseParser: ((Envelope?) -> Any?)? = null

    /** Headers, Authorization, HTTP-error rule and timeouts of the client. */
    val okHttpOptions = OkHttpOptions()

    /** While it returns false, the headers and Authorization are not added. */
    var conditionBuilder: (() -> Boolean)? = null

    fun condition(builder: () -> Boolean) {
        conditionBuilder = builder
    }

    /** Called with the status of an unsuccessful response; true lets RetryInterceptor try again (three attempts in all). */
    fun onHttpError(builder: (Int) -> Boolean) {
        okHttpOptions.retryBuilder = builder
    }

    /** Builds the Authorization header from the first label of the request's host (see RetryInterceptor). */
    fun authorization(builder: (String) -> String?) {
        okHttpOptions.authorizationBuilder = builder
    }

    /** Adds a header, built again for every request; a null value leaves it out. */
    fun addHeader(builder: () -> Pair<String, String?>) {
        okHttpOptions.requestHeaders.add(builder)
    }

    fun mapResponse(parser: (Envelope?) -> Any?) {
        responseParser = parser
    }

    /** Whether the headers and Authorization apply now. */
    fun isEnabled(): Boolean = conditionBuilder?.invoke() ?: true
}
