package filter

import Tf.b_2
import app.listing.TrackedLinkData

data class TreeConditionData(
    @b_2("level")
    val level: Int = 0,
    @b_2("isActive")
    val isActive: Boolean = false,
    @b_2("child")
    val child: List<TreeConditionData>? = null,
    @b_2("tag")
    val tag: TrackedLinkData? = null,
    @b_2("name")
    val name: TrackedLinkData? = null,
    @b_2("value")
    val value: String? = null,
    @b_2("isSelected")
    val isSelected: Boolean = false,
    @b_2("isDisabled")
    val isDisabled: Boolean = false,
    @b_2("showsBullet")
    val showsBullet: Boolean = false,
    @b_2("buttonMore")
    val buttonMore: TrackedLinkData? = null,
    @b_2("defaultCount")
    val defaultCount: Int = 0,
) {
    /**
     * These are declared in the body, so they are excluded from equals, hashCode and copy. A copy
     * starts with all three false.
     */
    var expanded = false
        private set

    var checked = false
        private set

    var visible = false
        private set

    /**
     * One-way: nothing here resets checked or expanded. Only visible can be switched back.
     */
    fun check() {
        checked = true
    }

    fun expand() {
        expanded = true
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }
}
