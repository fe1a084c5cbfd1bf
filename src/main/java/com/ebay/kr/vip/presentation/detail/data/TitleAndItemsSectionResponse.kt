/*
 * Response model for a titled section of item components with optional data tracking, exposing a
 * fixed UI tag and a Compose state wrapper.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.home.model2.ItemComponentModelV2
import com.google.gson.annotations.SerializedName
import app.json.adapter2.ResponseModel
import app.tracking5.DataTracking
import app.diff2.DiffableItem

@ResponseModel
data class TitleAndItemsSectionResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("items")
    val items: List<ItemComponentModelV2> = emptyList(),
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null
): DiffableItem {

    val uiTag: String
        get() = "TITLE_AND_ITEMS_SECTION"

    /**
     * Each call creates a new MutableState holding this instance, so callers must keep the one
     * they get to share it.
     */
    fun uiState() = androidx.compose.runtime.mutableStateOf(this)

    override fun isContentsSame(response: Any?): Boolean {
        return false
    }

    /**
     * Item identity here is full data-class equality over title, items and dataTracking.
     */
    override fun isItemsSame(response: Any?): Boolean {
        return this == response
    }
}
