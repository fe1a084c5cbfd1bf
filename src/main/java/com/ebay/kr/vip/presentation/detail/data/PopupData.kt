package com.ebay.kr.vip.presentation.detail.data

import app.shop.viewdata.PopupInfo
import com.ebay.kr.ralmelix.feature.vip.data.detail.PopupInterface
import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

/**
 * Only title and content are required; type and tracking may be absent and stay null.
 */
data class PopupData(
    @SerializedName("type")
    val type: PopupInterface.PopupType?,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("tracking")
    val tracking:ANNATrackingObject?,
) :PopupInfo {
    /** The popup's body text ([content]), as the section popovers show it under the title. */
    val description: String
        get() = content
}
