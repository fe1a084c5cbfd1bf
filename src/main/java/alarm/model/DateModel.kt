/*
 * Represents one selectable date entry: day, weekday, an original date string and tracking from
 * JSON, plus a selection flag set from code. Equality, hashing and diff identity use the four JSON
 * fields but not the flag. Contents are always reported as changed.
 */
package alarm.model

import com.google.gson.annotations.SerializedName
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

class DateModel : DiffableItem {
    @SerializedName("day")
    private val day: String? = null

    @SerializedName("weekDay")
    private val weekDay: String? = null

    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    @SerializedName("originDate")
    private val originDate: String? = null

    @SerializedName("tracking")
    private val tracking: Tracking? = null

    /**
     * Left out of equals, hashCode and toString, so selecting a date does not change its identity
     * or hash.
     */
    private var selected: Boolean = false

    fun getDay(): String? {
        return day
    }

    fun getOriginDate(): String? {
        return originDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateModel) return false

        if (day != other.day) return false
        if (weekDay != other.weekDay) return false
        if (originDate != other.originDate) return false
        if (tracking != other.tracking) return false
        return true
    }

    fun getTracking(): Tracking? {
        return tracking
    }

    override fun hashCode(): Int {
        var result = day?.hashCode() ?: 0
        result = 31 * result + (weekDay?.hashCode() ?: 0)
        result = 31 * result + (originDate?.hashCode() ?: 0)
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Always reports contents as different; the cast throws when other is a non-null object of
        // another type.
        val model = other as DateModel?
        return false
    }

    /**
     * Two dates are the same item only when day, weekDay, originDate and tracking all match.
     */
    override fun isItemsSame(other: Any?): Boolean  = equals(other as DateModel?)

    fun getWeekDay(): String? {
        return weekDay
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun toString(): String {
        return "DateModel(day=$day," +
                " weekDay=$weekDay," +
                " originDate=$originDate," +
                " tracking=$tracking)"
    }
}
