/*
 * Acts as a coroutine exception handler for the view model. When a coroutine fails without
 * catching the error, the handler turns off the expanding state and reports the exception to the
 * app logger.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

internal class ExceptionHandler(private val model: ContentViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.setExpanding(false)
        AppLogger.report(exception)
    }
}
