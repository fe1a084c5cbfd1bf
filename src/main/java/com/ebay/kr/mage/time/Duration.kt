package com.ebay.kr.mage.time

/** A [TimeDuration] under the name the deal timers and the paging cache use: `Duration(10, TimeUnit.MINUTE)`. */
typealias Duration = TimeDuration
