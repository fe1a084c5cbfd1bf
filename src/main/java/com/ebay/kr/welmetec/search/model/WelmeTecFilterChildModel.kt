/*
 * Gson-mapped filter option that implements the search result's child info interface with mutable
 * fields defaulting to null, zero or false. The header model reads code, name, displayType and
 * isSelected from these objects, and the price range and shipping models extend this class. equals
 * and hashCode cover the same seven fields, so instances compare by value.
 */
package com.ebay.kr.welmetec.search.model

import tracking.TrackingInfo
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.google.gson.annotations.SerializedName

open class WelmeTecFilterChildModel :
    NewWelmeTecSearchResult.NewWelmeTecCategoryBar.WelmeTecFilterChildInfo {
    @SerializedName("name")
    override var name: String? = null

    @SerializedName("code")
    override var code: String? = null

    @SerializedName("depth")
    override var depth: Int = 0

    @SerializedName("isSelected")
    override var isSelected: Boolean = false

    @SerializedName("displayType")
    override var displayType: Int = 0

    @SerializedName("count")
    override var count: Int = 0

    @SerializedName("tracking")
    override var tracking: TrackingInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass instance passes this check, so a subclass is judged here only by these
        // seven fields and not by any it adds.
        if (other !is WelmeTecFilterChildModel) return false

        if (this.name != other.name) return false
        if (this.code != other.code) return false
        if (this.tracking != other.tracking) return false
        if (this.displayType != other.displayType) return false
        if (this.depth != other.depth) return false
        if (this.isSelected != other.isSelected) return false
        if (this.count != other.count) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals with the usual 31 multiplier, and a null name, code or
        // tracking adds 0, so equal objects always hash alike.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        result = 31 * result + displayType
        result = 31 * result + depth
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + count
        return result
    }
}
