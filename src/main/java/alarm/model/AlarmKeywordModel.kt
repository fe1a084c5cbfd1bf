/*
 * Holds one keyword and its tracking data from JSON, plus a selection flag set only from code.
 * Equality, hashing and diff identity use keyword and tracking and never the flag.
 */
package alarm.model

import com.google.gson.annotations.SerializedName
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

class AlarmKeywordModel : DiffableItem {
    @SerializedName("keyword")
    private val keyword: String? = null

    @SerializedName("tracking")
    private val tracking: Tracking? = null

    /**
     * Left out of equals, hashCode and toString, so a selected model still equals its unselected
     * copy and keeps the same hash.
     */
    private var selected: Boolean = false

    fun getKeyword(): String? {
        return keyword
    }

    fun isSelected(): Boolean {
        return selected
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlarmKeywordModel) return false

        // Comparing keywords alone is not enough: two entries with the same keyword but different
        // tracking are unequal.
        if (keyword != other.keyword) return false
        if (tracking != other.tracking) return false
        return true
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun hashCode(): Int {
        var result = keyword?.hashCode() ?: 0
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Always reports contents as different; the cast throws when other is a non-null object of
        // another type.
        val model = other as AlarmKeywordModel?
        return false
    }

    /**
     * Items match only when keyword and tracking are both equal.
     */
    override fun isItemsSame(other: Any?): Boolean = equals(other as AlarmKeywordModel?)
    override fun toString(): String {
        return "AlarmKeywordModel(keyword=$keyword, tracking=$tracking)"
    }
}
