package com.ebay.kr.mage.time

/** A [TimeDuration] under the name the deal timers and the paging cache use: `Duration(10, TimeUnit.MINUTE)`. */
typealias Duration = TimeDuration

/** A [TimeDuration] under the name the home's top keeps its refresh times by. */
typealias Time = TimeDuration

/** [millis] as a property: `0.milliseconds`. */
val Number.milliseconds: TimeDuration
    get() = millis()

/** [seconds] as a property: `30.seconds`. */
val Number.seconds: TimeDuration
    get() = seconds()
