package com.ebay.kr.gmarket.benchmarkable.ad.info

/**
 * One banner of an expandable ad (the content or the cover banner) as the banner views read it:
 * its image, the texts read out for it and for its close button, the link its info button opens,
 * the urls its click and impression are reported to, and for a video banner its poster image and
 * media url. Each may be absent.
 */
interface AdInfo {
    val imageUrl: String?
    val contentDescription: String?
    val closeDescription: String?
    val eventUrl: String?
    val thumbnailUrl: String?
    val mediaUrl: String?
    val clickTrackingUrl: String?
    val impressionTrackingUrl: String?
}
