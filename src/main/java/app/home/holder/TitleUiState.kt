/*
 * Holds the values a home title bar binds to: alarm count text, title banner image and alt text,
 * and three visibility flags, each exposed as a plain Java field. Equality and the hash cover all
 * six properties, so any changed field makes two states unequal.
 */
package app.home.holder

class TitleUiState(
    @JvmField
    val alarmCount: String,
    @JvmField
    val isAlarmCountVisible: Boolean,
    @JvmField
    val titleBannerImgUrl: String,
    @JvmField
    val isTitleBannerVisible: Boolean,
    @JvmField
    val isOnAirLayoutVisible: Boolean,
    @JvmField
    val altText: String
) {
    override fun equals(other: Any?): Boolean {
        other ?: return false

        if (other !is TitleUiState) return false

        if (this.isAlarmCountVisible != other.isAlarmCountVisible) return false
        if (this.alarmCount != other.alarmCount) return false
        if (this.isTitleBannerVisible != other.isTitleBannerVisible) return false
        if (this.titleBannerImgUrl != other.titleBannerImgUrl) return false
        if (this.altText != other.altText) return false
        if (this.isOnAirLayoutVisible != other.isOnAirLayoutVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans contribute 1231 for true and 1237 for false, matching
        // java.lang.Boolean.hashCode; the fold follows the order used in equals, not the
        // constructor order.
        var result = if (isAlarmCountVisible) 1231 else 1237
        result = 31 * result + alarmCount.hashCode()
        result = 31 * result + if (isTitleBannerVisible) 1231 else 1237
        result = 31 * result + titleBannerImgUrl.hashCode()
        result = 31 * result + altText.hashCode()
        result = 31 * result + if (isOnAirLayoutVisible) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "TitleUiState(isAlarmCountVisible=$isAlarmCountVisible, alarmCount=$alarmCount, isTitleBannerVisible=$isTitleBannerVisible, titleBannerImgUrl=$titleBannerImgUrl, altText=$altText, isOnAirLayoutVisible=$isOnAirLayoutVisible)"
    }
}
