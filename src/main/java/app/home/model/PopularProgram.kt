/*
 * Home-screen popular program row holding an item and its tracking.
 */
package app.home.model

import app.alarm.settings.Item
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

data class PopularProgram(
        @JvmField
        val item: Item? = null,
        @JvmField
        val tracking: Tracking? = null
)
    : DiffableItem {
    /**
     * Identity needs item and tracking both equal; isContentsSame reports false for every pair.
     */
    override fun isItemsSame(other: Any?): Boolean = ((other as PopularProgram) == this)
    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = (other as PopularProgram)
        return false
    }
}
