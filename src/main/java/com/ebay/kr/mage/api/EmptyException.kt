/*
 * Exception carrying an optional message and an optional numeric error code.
 */
package com.ebay.kr.mage.api

class EmptyException(message: String? = null, val errorCode: Int? = null) : Exception(message)
