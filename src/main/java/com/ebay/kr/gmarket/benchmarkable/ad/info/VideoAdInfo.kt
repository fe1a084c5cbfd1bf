package com.ebay.kr.gmarket.benchmarkable.ad.info

/**
 * A video ad banner's info: besides the ad itself, the player state kept while the banner's view
 * is released (so a new view resumes it) and whether the video failed to load (so a new view shows
 * the error instead of loading again).
 */
interface VideoAdInfo : AdInfo {
    var playerViewInfo: PlayerViewInfo?
    var couldntLoadVideo: Boolean
}
