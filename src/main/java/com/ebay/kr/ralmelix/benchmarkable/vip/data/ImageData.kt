package com.ebay.kr.ralmelix.benchmarkable.vip.data

/**
 * An image of the item page's data (coupons, tags, banners, adult and sale badges): its address and
 * its alternative text, either of which may be missing.
 */
interface ImageData {
    val url: String?
    val altText: String?

    /** The alternative text, as the item page's composables read it (an image's description). */
    fun altText(): String? = altText
}
