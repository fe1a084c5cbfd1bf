package com.ebay.kr.mage.concurrent

/** The app's coroutine dispatcher provider, under the name the smile delivery item holders use. */
typealias Concurrency = dispatcher.DispatcherProvider
