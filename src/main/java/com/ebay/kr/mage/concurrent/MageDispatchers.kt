package com.ebay.kr.mage.concurrent

/** The app's coroutine dispatchers (main, io, default), under the name the smile delivery screens use. */
typealias MageDispatchers = AppDispatchers
