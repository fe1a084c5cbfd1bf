/*
 * Wraps a banner and its tracking data as a diffable list item whose equals is isItemsSame,
 * comparing both nullable values.
 */
package app.home.model

import app.alarm.settings.Banner
import app.alarm.settings.Tracking
import app.diff2.DiffableItem

/**
 * 스페셜 배너 데이터
 */
class SpecialBannerItem(
    val banner: Banner?,
    val tracking: Tracking?
) : DiffableItem {
    override fun equals(other: Any?) = isItemsSame(other)

    override fun hashCode(): Int {
        // Nulls hash to 0, keeping the hash consistent with equals: a null banner with a tracking
        // hash of 5 gives 31 * 0 + 5 = 5.
        var result = banner?.hashCode() ?: 0
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Throws when other is not a SpecialBannerItem; otherwise it always reports the contents
        // as different.
        other as SpecialBannerItem

        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        other ?: return false

        if (other is SpecialBannerItem) {
            if (this.banner != other.banner) return false
            if (this.tracking != other.tracking) return false

            return true
        }

        return false
    }

    override fun toString(): String {
        return "SpecialBanner(banner=$banner, tracking=$tracking)"
    }
}
