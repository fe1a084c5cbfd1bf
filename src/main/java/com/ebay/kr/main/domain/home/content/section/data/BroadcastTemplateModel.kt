/*
 * Holds one broadcast section as Gson reads it: title, tabs of broadcast components, image ratio,
 * divider flag, metadata and tracking. The private raw ratio is read back inverted, so 0.5 gives
 * 2.0, while a zero, negative or missing ratio gives null.
 */
package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName
import app.home.model2.TitleComponentModel
import app.tracking5.DataTracking

/**
 * Every field has a default, so any absent key keeps null or false.
 */
data class BroadcastTemplateModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("tabs")
    val tabs: List<TabComponentModel<BroadcastComponentModel>>? = null,
    @SerializedName("itemImageRatio")
    private val rawItemImageRatio: Float? = null,
    @SerializedName("showBottomDivider")
    val showBottomDivider: Boolean = false,
    @SerializedName("metadata")
    val metadata: ItemV2TemplateModel.TemplateMetadata? = null,
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,
) {
    // Inverse of the raw ratio; non-positive values give null
    val itemImageRatio: Float?
        get() = rawItemImageRatio?.takeIf { it > 0 }?.let { 1 / it }

    /** [showBottomDivider] under the is-form the section mapper calls. */
    fun isShowBottomDivider(): Boolean = showBottomDivider
}
