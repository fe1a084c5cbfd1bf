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
    ;

    /**
     * The same types under the names the filter screen's list (app.filter.FilterViewModel) lays
     * them out by: the objectivity and unit attributes are line lists, the colour attribute a
     * swatch grid.
     */
    companion object {
        @JvmField
        val MULTI_LINE = AttributeType.Objectivity

        @JvmField
        val SINGLE_LINE = AttributeType.Unit

        @JvmField
        val COLOR = AttributeType.Color
    }
}
