/*
 * Holds the data for one item-card thumbnail and exposes it through the ThumbnailItemInfo
 * interface, whose getters map onto its own fields. Equality compares all ten constructor fields
 * in order and stops at the first difference. The hash folds the same fields in with the
 * multiplier 31, and toString prints every field. Two instances built from the same values
 * therefore behave as equal keys.
 */
package pelvator

import kotlinx.collections.immutable.ImmutableList
import app.itemcard.thumbnail.HookingMessage
import app.itemcard.thumbnail.Label2
import app.itemcard.thumbnail.ThumbnailItemInfo
import app.util.ItemTextUtils
import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData

class PelvaTorThumbnailData(
    override val type: CardThumbnailInfoData.Type,
    override val imageUrl: String,
    override val contentDescription: String,
    val badgeUrl: String?,
    override val badgeContentDescription: String?,
    override val label: Label2?,
    override val overlayType: CardThumbnailInfoData.OverlayType,
    val adTagType: ADTagType,
    val hookingMessage: HookingMessage?,
    val tagTextList: ImmutableList<Any?>?
) : ThumbnailItemInfo {
    /**
     * The interface getters return the stored fields directly; nothing is computed or copied on
     * each call.
     */
    override fun getTagType(): ADTagType = adTagType
    override fun getExtraInfo(): ImmutableList<Any?>? = tagTextList
    override fun getTitle(): String? = badgeUrl
    override fun getBadge(): HookingMessage? = this.hookingMessage

    override fun equals(other: Any?): Boolean {
        return when {
        this === other -> {
            true
        }
        other !is PelvaTorThumbnailData -> {
            false
        }
        // type, overlayType and adTagType are compared by reference (!==), the others by equals.
        // An instance holding an equal but distinct object for one of these three counts as
        // different.
        type !== other.type -> {
            false
        }
        imageUrl != other.imageUrl -> {
            false
        }
        contentDescription != other.contentDescription -> {
            false
        }
        badgeUrl != other.badgeUrl -> {
            false
        }
        badgeContentDescription != other.badgeContentDescription -> {
            false
        }
        label != other.label -> {
            false
        }
        overlayType !== other.overlayType -> {
            false
        }
        adTagType !== other.adTagType -> {
            false
        }
        else -> {
             // Reached only when the first nine fields match. A null on both sides compares equal
             // here.
             hookingMessage == other.hookingMessage && tagTextList == other.tagTextList
        }
        }
    }

    override fun hashCode(): Int {
        // The first three fields go through ItemTextUtils.combineStringHash, which is called with
        // the running value, 31 and a string. The inner call folds in imageUrl before the outer
        // call folds in contentDescription.
        val combineStringHash = ItemTextUtils.combineStringHash(
            ItemTextUtils.combineStringHash(
                type.hashCode() * 31,
                31, imageUrl),
            31, contentDescription)
        // From here each step adds the next field's hash, with 0 for null, and multiplies by 31.
        // The last field, tagTextList, is added without a final multiply.
        val nullableStringHash = (combineStringHash + (badgeUrl?.hashCode() ?: 0)) * 31
        val nullableStringHash2 =
            (nullableStringHash + (badgeContentDescription?.hashCode() ?: 0)) * 31
        val labelHash = (nullableStringHash2 + (label?.hashCode() ?: 0)) * 31
        val overlayHash = (overlayType.hashCode() + labelHash) * 31
        val adTagHash = (adTagType.hashCode() + overlayHash) * 31
        val msgHash = (adTagHash + (hookingMessage?.hashCode() ?: 0)) * 31
        return msgHash + (tagTextList?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PelvaTorThumbnailData(type=$type, imageUrl=$imageUrl, contentDescription=$contentDescription, badgeUrl=$badgeUrl, badgeContentDescription=$badgeContentDescription, label=$label, overlayType=$overlayType, adTagType=$adTagType, hookingMessage=$hookingMessage, tagTextList=$tagTextList)"
    }
}
