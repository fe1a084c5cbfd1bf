package com.ebay.kr.mage.concurrent

/** The app's coroutine dispatchers ([dispatcher.DispatcherProvider]) under the package the smile delivery list takes them from. */
typealias DispatcherProvider = dispatcher.DispatcherProvider
