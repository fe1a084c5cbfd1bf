package com.ebay.kr.main.domain.home.content.section.data

import json.JsonField
import model.TitleArea
import app.tracking5.DataTracking

/**
 * Exposes only the inverted image ratio; a raw 0.75 gives about 1.333 and 2 gives 0.5, while a
 * missing value stays null.
 */
data class BroadcastTemplateModel(
    @JsonField("titleArea")
    val titleArea: TitleArea? = null,
    @JsonField("tabs")
    val tabs: List<TabComponentModel<BroadcastComponentModel>>? = null,
    @JsonField("itemImageRatio")
    private val rawItemImageRatio: Float? = null,
    @JsonField("showBottomDivider")
    val showBottomDivider: Boolean = false,
    @JsonField("metadata")
    val metadata: ItemV2TemplateModel.TemplateMetadata? = null,
    @JsonField("dataTracking")
    val dataTracking: DataTracking? = null,
) {
    // Inverse of the raw ratio; non-positive values give null
    val itemImageRatio: Float?
        get() = rawItemImageRatio?.takeIf { it > 0 }?.let { 1 / it }
}
