/*
 * Gson-mapped catalog option holding a tracked name link, value and subValue texts, a selected
 * flag, a tag and delivery tags.
 */
package app.listing

import app.display.image.ImageDisplayText

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; deliveryTags alone is
 * var and can be replaced after construction.
 */
data class CatalogEpinInfo(
    @com.google.gson.annotations.SerializedName("name")
    val name: TrackedLinkData? = null,
    @com.google.gson.annotations.SerializedName("value")
    val value: String? = null,
    @com.google.gson.annotations.SerializedName("subValue")
    val subValue: String? = null,
    @com.google.gson.annotations.SerializedName("isSelected")
    val isSelected: Boolean = false,
    @com.google.gson.annotations.SerializedName("tag")
    val tag: ExtraInfoTag? = null,
    @com.google.gson.annotations.SerializedName("deliveryTags")
    var deliveryTags: List<ImageDisplayText>? = null
)
