/*
 * Pairs a company with its tracking data as a diffable item exposed through Java fields; equals is
 * isItemsSame, which compares company and tracking.
 */
package app.home.model

import app.alarm.settings.Company
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

/**
 * Top 업체 데이터
 */
class TopCompanyItem(
    @JvmField
    val company: Company?,
    @JvmField
    val tracking: Tracking?
) : DiffableItem {
    override fun equals(other: Any?) = isItemsSame(other)

    override fun hashCode(): Int {
        // Folds the same two fields that equality checks, with null as 0, so equal items always
        // share a hash.
        var result = company?.hashCode() ?: 0
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // After a cast that throws on null or any other type, this always returns false.
        other as TopCompanyItem

        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        other ?: return false

        if (other is TopCompanyItem) {
            if (this.company != other.company) return false
            if (this.tracking != other.tracking) return false

            return true
        }

        return false
    }

    override fun toString(): String {
        return "TopCompany(company=$company, tracking=$tracking)"
    }
}
