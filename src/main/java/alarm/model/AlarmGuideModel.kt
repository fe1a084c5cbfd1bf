/*
 * Holds a nullable list of guide strings read from the JSON key "Guides" and takes part in diffing
 * as a DiffableItem, with item identity defined by equality of those lists.
 */
package alarm.model

import com.google.gson.annotations.SerializedName
import app.diff2.DiffableItem

class AlarmGuideModel : DiffableItem {
    @SerializedName("Guides")
    private val guides: ArrayList<String>? = null

    fun getGuides(): ArrayList<String>? {
        return guides
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlarmGuideModel) return false

        if (guides != other.guides) return false

        return true
    }

    override fun hashCode(): Int {
        return guides?.hashCode() ?: 0
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Always reports contents as different; the cast throws ClassCastException when other is a
        // non-null object of another type.
        other as AlarmGuideModel?
        return false
    }

    /**
     * Two models are the same item when their guide lists are equal element by element, or when
     * both are null.
     */
    override fun isItemsSame(other: Any?) = equals(other as AlarmGuideModel?)
    override fun toString(): String {
        return "AlarmGuideModel(guides=$guides)"
    }
}
