/*
 * Adds extension functions that build `TimeDuration` values from numbers in a chosen unit, plus
 * `now()` in milliseconds. `rangeStep` turns a closed duration range into a lazy sequence that
 * moves from the start by a fixed step.
 */
package com.ebay.kr.mage.time

import kotlin.ranges.ClosedRange

/**
 * 간단한 현재시각 표시(millis)
 */
fun now() = System.currentTimeMillis().millis()

fun Number.millis() = TimeDuration(this, TimeUnit.MILLISECOND)
fun Number.seconds() = TimeDuration(this, TimeUnit.SECOND)
fun Number.minutes() = TimeDuration(this, TimeUnit.MINUTE)
fun Number.hours() = TimeDuration(this, TimeUnit.HOUR)
fun Number.days() = TimeDuration(this, TimeUnit.DAY)

/**
 * 기간을 순회할 때, 스텝을 적용한다.
 */
fun ClosedRange<TimeDuration>.rangeStep(step: TimeDuration): Iterable<TimeDuration> {
    // A bound that is not finite fails here with IllegalArgumentException.
    require(start.value.isFinite())
    require(endInclusive.value.isFinite())

    // Yields `start`, then keeps adding `step` while the result is still within `endInclusive`.
    // For example, start 0, end 10 and step 3 yield 0, 3, 6, 9, because 12 is past the end.
    return generateSequence(start) {
        // Ends the sequence once a value reaches positive infinity.
        if (it.value == Double.POSITIVE_INFINITY) {
            null
        } else {
            (it + step).takeIf { it <= endInclusive }
        }
    }.asIterable()
}
