package com.ebay.kr.gmarket.benchmarkable.ad.info

/**
 * The texts read out for a video ad banner's controls (play, pause, sound off, sound on).
 */
interface AccessibleAdInfo : AdInfo {
    val playDescription: String?
    val pauseDescription: String?
    val muteDescription: String?
    val unmuteDescription: String?
}
