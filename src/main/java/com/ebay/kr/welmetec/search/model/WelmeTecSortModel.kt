/*
 * A sort option read from JSON by Gson, holding a sort value, a display title, a selection flag
 * and tracking data.
 */
package com.ebay.kr.welmetec.search.model

import tracking.TrackingInfo
import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON stay null or false.
 */
data class WelmeTecSortModel(
    @SerializedName("sort")
    var sort: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("tracking")
    var tracking: TrackingInfo? = null
) : ListItem<WelmeTecSortModel>
