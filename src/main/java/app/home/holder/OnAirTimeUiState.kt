/*
 * Reads the clock once at construction, offset by MessagingHelper.sessionStartTime, and keeps that
 * moment as raw milliseconds, a 12-hour "hh:mm" text and an AM/PM marker. Equality covers all
 * three values.
 */
package app.home.holder

import app.messaging.MessagingHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OnAirTimeUiState {
    val currentTime: Long
    @JvmField
    val onAirText: String
    @JvmField
    val amPmText: String

    init {
        val time = System.currentTimeMillis() + MessagingHelper.sessionStartTime

        currentTime = time

        // hh is the 12-hour field: 13:05 becomes "01:05" and 00:30 becomes "12:30", which is why
        // amPmText is derived separately.
        onAirText = SimpleDateFormat("hh:mm", Locale.ROOT).format(time)

        val date = Date(time)
        val calendar = Calendar.getInstance()

        calendar.time = date

        // Calendar.getInstance uses the default time zone, as the SimpleDateFormat above does, so
        // both texts describe the same moment.
        amPmText = if (calendar.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
    }

    override fun equals(other: Any?): Boolean {
        other ?: return false

        if (other !is OnAirTimeUiState) return false

        if (this.currentTime != other.currentTime) return false
        if (this.onAirText != other.onAirText) return false
        if (this.amPmText != other.amPmText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentTime.hashCode()
        result = 31 * result + onAirText.hashCode()
        result = 31 * result + amPmText.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnAirTimeUiState(currentTime=$currentTime, onAirText=$onAirText, amPmText=$amPmText)"
    }
}
