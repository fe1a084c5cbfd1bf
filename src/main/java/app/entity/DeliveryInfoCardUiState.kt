/*
 * Holds the display state for a delivery info card (title image, title text, detail lines, a
 * detail background color and a gradient) and gives it value semantics: two instances are equal
 * when all five fields are equal, and hashCode and toString read the same five fields in the same
 * order.
 */
package app.entity

import app.model.ImageInfo
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response.BackgroundGradient
import kotlinx.collections.immutable.ImmutableList
import plugin.UiStateItem

class DeliveryInfoCardUiState(
    val titleImage: ImageInfo?,
    val titleText: ImmutableList<Any?>?,
    val details: ImmutableList<Any?>?,
    val detailBackgroundColor: String?,
    val backgroundGradient: BackgroundGradient?
) : UiStateItem() {
    /**
     * Value equality over all five fields; the lists compare through their own equals, so two
     * cards built separately from the same content are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryInfoCardUiState) return false

        return titleImage == other.titleImage &&
                titleText == other.titleText &&
                details == other.details &&
                detailBackgroundColor == other.detailBackgroundColor &&
                backgroundGradient == other.backgroundGradient
    }

    /**
     * Folds the fields that equals checks as result = 31 * result + field hash, with each null
     * counted as 0, so equal cards always hash equally.
     */
    override fun hashCode(): Int {
        var result = titleImage?.hashCode() ?: 0
        result = 31 * result + (titleText?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (detailBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundGradient?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryInfoCardUiState(" +
                "titleImage=$titleImage, " +
                "titleText=$titleText, " +
                "details=$details, " +
                "detailBackgroundColor=$detailBackgroundColor, " +
                "backgroundGradient=$backgroundGradient)"
    }
}
