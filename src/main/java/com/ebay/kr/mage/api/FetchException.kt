/*
 * Exception with optional message, error code and cause; paging loads throw it when a fetch fails.
 */
package com.ebay.kr.mage.api

class FetchException(message: String? = null, val errorCode: Int? = null, cause: Throwable? = null) :
    Exception(message, cause)
