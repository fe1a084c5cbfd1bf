/*
 * Home-screen category row with tracking, diffed through DiffableItem.
 */
package app.home.model

import app.alarm.settings.Category
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

data class HomeCategory(
        @JvmField
        val category: Category? = null,
        @JvmField
        val tracking: Tracking? = null
)
    : DiffableItem {
    /**
     * Identity needs category and tracking both equal, while isContentsSame reports false for
     * every pair.
     */
    override fun isItemsSame(other: Any?): Boolean = ((other as HomeCategory) == this)
    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = (other as HomeCategory)
        return false
    }
}
