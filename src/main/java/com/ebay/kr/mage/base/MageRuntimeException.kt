/*
 * Unchecked Mage exception whose constructors pass message and cause straight to RuntimeException.
 */
package com.ebay.kr.mage.base

/**
 * Mage 에서 발생하는 예외
 */
class MageRuntimeException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
