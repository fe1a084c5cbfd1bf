package com.ebay.kr.smiledelivery.home.data

import com.google.gson.annotations.SerializedName

/**
 * The smile delivery corner home's answer: its header, its urgent notice and its sections; or, when the load
 * failed, only the kind of failure ([errorType]) the page shows instead.
 */
data class SmileDeliveryCornerHomeData(
    @SerializedName("headerInfo")
    val headerInfo: HeaderInfo? = null,
    @SerializedName("popupNotice")
    val popupNotice: PopupNotice = PopupNotice(),
    @SerializedName("sections")
    val sections: List<CornerSection>? = null,
    @Transient
    val errorType: ErrorType? = null,
) {
    /** Why the page could not be loaded: the server's answer failed, or the network did. */
    enum class ErrorType {
        FAIL_API,
        FAIL_NETWORK,
    }
}
