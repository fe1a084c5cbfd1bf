package com.ebay.kr.gmarket.benchmarkable.ad.info

/**
 * The tracking a video ad banner sends for each of its controls: play, pause, sound off, sound
 * on, the info button, expanding and closing. Each may be absent (then nothing is sent).
 */
interface TrackingBannerInfo : AdInfo {
    val playTracking: UtsInfo?
    val pauseTracking: UtsInfo?
    val muteTracking: UtsInfo?
    val unmuteTracking: UtsInfo?
    val infoTracking: UtsInfo?
    val expandTracking: UtsInfo?
    val closeTracking: UtsInfo?
}
