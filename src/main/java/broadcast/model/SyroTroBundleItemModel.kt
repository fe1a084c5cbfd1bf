/*
 * Bundle item and its tracking data from JSON, with a one-way selection flag.
 */
package broadcast.model

import app.alarm.settings.Item
import app.alarm.settings.Tracking
import com.google.gson.annotations.SerializedName

data class SyroTroBundleItemModel(
    @field:SerializedName("item") val item: Item? = null,
    @field:SerializedName("tracking") val tracking: Tracking? = null,
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; once set, nothing here
     * clears it.
     */
    var isSelected = false
        private set

    fun select() {
        isSelected = true
    }
}
