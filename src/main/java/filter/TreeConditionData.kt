/*
 * Gson model of one node in a condition tree, with its level, link texts, value, state flags and
 * nested child nodes. It also holds expanded, checked and visible flags that start false and can
 * only be changed through its methods.
 */
package filter

import com.google.gson.annotations.SerializedName
import app.listing.TrackedLinkData

data class TreeConditionData(
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("child")
    val child: List<TreeConditionData>? = null,
    @SerializedName("tag")
    val tag: TrackedLinkData? = null,
    @SerializedName("name")
    val name: TrackedLinkData? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean = false,
    @SerializedName("isDisabled")
    val isDisabled: Boolean = false,
    @SerializedName("showsBullet")
    val showsBullet: Boolean = false,
    @SerializedName("buttonMore")
    val buttonMore: TrackedLinkData? = null,
    @SerializedName("defaultCount")
    val defaultCount: Int = 0,
) {
    /**
     * Body properties are not part of the generated equals, hashCode, copy or toString, so a
     * copy() starts with these flags false again.
     */
    var expanded = false
        private set

    var checked = false
        private set

    /** The same as [checked], under the name the filter list reads. */
    val isChecked: Boolean
        get() = checked

    var visible = false
        private set

    /**
     * Checking is one-way, since no member clears checked, and child nodes are left unchanged.
     */
    fun check() {
        checked = true
    }

    /**
     * Expanding is also one-way, and it does not affect children or visibility.
     */
    fun expand() {
        expanded = true
    }

    /**
     * Unlike checked and expanded, visibility can be turned both on and off.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
    }
}
