package com.ebay.kr.syrotro.corner.tabs.data

import com.google.gson.annotations.SerializedName
import app.alarm.settings.Company
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

data class CornerCompanyModel(
    @SerializedName("company")
    val company: Company? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null
) : DiffableItem {
    /**
     * selected and companyType are outside the constructor, so toggling them never changes
     * equality.
     */
    var selected = false
    var companyType: CompanyType = CompanyType.Item

    /** [selected] under the name the timetable header reads and sets. */
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected")
        set(value) { selected = value }

    /** [companyType] under the name the timetable header sets. */
    var type: CompanyType
        get() = companyType
        set(value) { companyType = value }

    enum class CompanyType {
        Header,
        Item
    }

    override fun isItemsSame(target: Any): Boolean {
        // The cast throws ClassCastException for any other type.
        return equals(target as CornerCompanyModel)
    }

    // Contents are never reported as the same, so the item is always rebound.
    override fun isContentsSame(target: Any): Boolean {
        target as CornerCompanyModel
        return false
    }
}
