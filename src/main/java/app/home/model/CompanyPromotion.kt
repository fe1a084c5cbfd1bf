/*
 * Home-screen row tying a promotion to a company with tracking data.
 */
package app.home.model

import app.alarm.settings.Company
import app.alarm.settings.Promotion
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

data class CompanyPromotion(
        @JvmField
        val promotion: Promotion? = null,
        @JvmField
        val company: Company? = null,
        @JvmField
        val tracking: Tracking? = null
)
    : DiffableItem {
    /**
     * Identity compares promotion, company and tracking together; the cast throws unless other is
     * a non-null CompanyPromotion.
     */
    override fun isItemsSame(other: Any?): Boolean = ((other as CompanyPromotion) == this)
    override fun isContentsSame(other: Any?): Boolean {
        val otherItem = (other as CompanyPromotion)
        return false
    }
}
