/*
 * Exception type that carries a message and, optionally, an underlying cause.
 */
package com.ebay.kr.montelena

class MontelenaException: Exception {
    constructor(message: String): super(message)
    constructor(message: String, cause: Throwable): super(message, cause)
}
