package com.ebay.kr.main.domain.search.filter.data

import com.google.gson.annotations.SerializedName

/**
 * Each constant is read from the JSON string of the same name through SerializedName.
 */
enum class AttributeType {
    @SerializedName("Objectivity")
    Objectivity,
    @SerializedName("Unit")
    Unit,
    @SerializedName("Color")
    Color
}
