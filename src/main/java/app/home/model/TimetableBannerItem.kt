/*
 * Wraps a timetable banner and its tracking as a diffable item; equals delegates to isItemsSame,
 * which matches only another TimetableBannerItem with equal banner and tracking.
 */
package app.home.model

import app.alarm.settings.Banner
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

/**
 * 방송시간표 배너
 */
class TimetableBannerItem(
    val banner: Banner?,
    val tracking: Tracking?
) : DiffableItem {
    override fun equals(other: Any?) = isItemsSame(other)

    override fun hashCode(): Int {
        // Null parts count as 0, so two items with both fields null hash to 0 and are equal.
        var result = banner?.hashCode() ?: 0
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // The cast throws for any other type or for null, and every call that passes it returns
        // false.
        other as TimetableBannerItem

        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        other ?: return false

        if (other is TimetableBannerItem) {
            if (this.banner != other.banner) return false
            if (this.tracking != other.tracking) return false

            return true
        }

        return false
    }

    override fun toString(): String {
        return "TimetableBanner(banner=$banner, tracking=$tracking)"
    }
}
