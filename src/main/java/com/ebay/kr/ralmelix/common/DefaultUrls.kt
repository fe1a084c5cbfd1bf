package com.ebay.kr.ralmelix.common

/** Web pages the shop screens open when the server gives no address of its own. */
object DefaultUrls {
    /** The delivery information page on the mobile web ([AppUtils.getWebBaseUrl]). */
    @JvmStatic
    fun deliveryInfoUrl(): String = AppUtils.getWebBaseUrl() + "/Delivery/Info"

    /** The item pages' site ([AppUtils.getWebBaseUrl]); item paths go below it. */
    @JvmStatic
    fun getItemBaseUrl(): String = AppUtils.getWebBaseUrl()

    /** The site of the identity and adult verification pages (the mobile web, [AppUtils.getWebBaseUrl]). */
    @JvmStatic
    fun getAuthBaseUrl(): String = AppUtils.getWebBaseUrl()
}
