package com.ebay.kr.mage.time

/**
 * A cache lifetime given in hours: `durationOf(1)` is the hour that the app component passes as
 * `Durations.of(1)` for the same repositories.
 */
fun durationOf(hours: Number): TimeDuration = hours.hours()

/** The same cache lifetime in hours, as the repositories write it: `0.toCacheTime()` keeps nothing. */
fun Number.toCacheTime(): TimeDuration = durationOf(this)
