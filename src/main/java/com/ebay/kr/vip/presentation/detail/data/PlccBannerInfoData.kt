package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import app.model.ImageInfo
import plugin.UiStateItem

/**PlccBannerInfo
 * @param image ImageInfo
 * @param landingUrl String
 * @param tracking ANNATrackingObject
 */
data class PlccBannerInfoData(
    @SerializedName("image")
    val image: ImageInfo,
    @SerializedName("landingUrl")
    val landingUrl: String,
    @SerializedName("tracking")
    val tracking: ANNATrackingObject,
    @SerializedName("buttonName")
    val buttonName: String,
) : UiStateItem()
{
    /** The page the banner opens ([landingUrl]). */
    fun bannerUrl(): String = landingUrl
}
