package com.ebay.kr.ralmelix.common

/** Web pages the shop screens open when the server gives no address of its own. */
object DefaultUrls {
    /** The delivery information page on the mobile web ([AppUtils.getWebBaseUrl]). */
    @JvmStatic
    fun deliveryInfoUrl(): String = AppUtils.getWebBaseUrl() + "/Delivery/Info"
}
