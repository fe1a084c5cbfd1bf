/*
 * Gson-mapped delivery-fee toggle state with hand-written value equality, so two switches are
 * equal when their toggle link and selection flag both match.
 */
package app.diff

import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData

class DeliveryFeeSwitch(
    @SerializedName("toggle") val toggle: TrackedLinkData? = null,
    @SerializedName("isSelected") val selected: Boolean? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryFeeSwitch) return false

        if (toggle != other.toggle) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = (toggle?.hashCode() ?: 0)
        // Uses the usual 31-multiplier combination; a null field adds 0, which agrees with equals
        // treating two nulls as equal.
        result = 31 * result + (selected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryFeeSwitch(toggle=$toggle, isSelected=$selected)"
    }
}
