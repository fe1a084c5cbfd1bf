package com.ebay.kr.gmarket.benchmarkable.ad.info

/**
 * An ad banner item that carries UTS tracking data: the data sent when the banner is clicked
 * ([uts]), when it expands ([expandUts]) and when it is closed ([closeUts]). Each may be absent,
 * and then nothing is sent for it.
 */
interface AdItemWithUts {
    val expandUts: UtsInfo?
    val closeUts: UtsInfo?

    fun uts(): UtsInfo?
}
