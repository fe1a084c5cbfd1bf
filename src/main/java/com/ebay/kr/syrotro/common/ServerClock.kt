package com.ebay.kr.syrotro.common

/**
 * The clock that live-shopping countdowns and progress bars measure broadcast times against, in
 * epoch milliseconds. The app keeps no offset to the server's clock, so it reads the device clock.
 */
object ServerClock {

    @JvmStatic
    fun getInstance(): ServerClock = this

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun now(): Long = currentTimeMillis()

    fun getCurrentTime(): Long = currentTimeMillis()
}
