/*
 * Home-screen row for a company with its tracking, diffed through DiffableItem.
 */
package app.home.model

import app.alarm.settings.Company
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

data class BottomCompany(
        @JvmField
        val company: Company? = null,
        @JvmField
        val tracking: Tracking? = null
)
    : DiffableItem {
    /**
     * Same item only when company and tracking are both equal; content is never reported the same.
     */
    override fun isItemsSame(other: Any?): Boolean = ((other as BottomCompany) == this)
    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = (other as BottomCompany)
        return false
    }
}
