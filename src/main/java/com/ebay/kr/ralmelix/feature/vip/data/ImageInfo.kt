package com.ebay.kr.ralmelix.feature.vip.data

/**
 * An image of the item page's data (coupons, tags, banners, adult and sale badges): its address and
 * its alternative text, either of which may be missing.
 */
interface ImageInfo {
    val url: String?
    val altText: String?
}
