/*
 * Wraps one banner-thumbnail module for a diffing list. The constructor stamps moduleSeq and
 * templateCode onto the model's action button. The diff callbacks compare only templateCode and
 * data, while equals and hashCode cover every field, including the mutable isMore flag.
 */
package app.home.model2

import androidx.camera.camera2.internal.C_2
import com.ebay.kr.main.domain.home.content.section.manager.SectionLayout as n_2
import app.diff2.DiffableItem
import app.util.ItemTextUtils
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

class BannerThumbNailListItem(
    val areaCode: String?,
    val data: BannerTemplateModel,
    val templateCode: ContentType,
    val moduleSeq: Int,
    val bannerThumbnailSealed: n_2
) : ContentTyped(), DiffableItem {
    @JvmField
    var isMore: Boolean = false

    /**
     * Mutates the model that was passed in, not a copy. When there is no action button, nothing is
     * set.
     */
    init {
        data.actionButton?.position = moduleSeq
        data.actionButton?.contentType = templateCode
    }

    /**
     * Contents count as the same when data is equal. The cast throws if other is of another type.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return this.data == (other as BannerThumbNailListItem).data
    }

    /**
     * Items count as the same when their content types are the same instance, whatever their data.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this.templateCode === (other as BannerThumbNailListItem).templateCode
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is BannerThumbNailListItem && this.areaCode == other.areaCode && this.data == other.data && this.templateCode === other.templateCode && this.moduleSeq == other.moduleSeq && this.bannerThumbnailSealed == other.bannerThumbnailSealed && this.isMore == other.isMore)
    }

    override fun getContentType(): ContentType = this.templateCode

    /**
     * Folds the fields in equals order with multiplier 31 and ends with 1231 or 1237 for isMore,
     * so flipping isMore changes the hash as it changes equality.
     */
    override fun hashCode(): Int {
        val areaHash = (this.areaCode?.hashCode() ?: 0) * 31
        val dataHash = (this.data.hashCode() + areaHash) * 31
        val typeHash = (ItemTextUtils.combineTypeHash(this.templateCode, dataHash, 31) + this.moduleSeq) * 31
        return (this.bannerThumbnailSealed.hashCode() + typeHash) * 31 + (if (this.isMore) 1231 else 1237)
    }

    override fun toString(): String {
        val sb = StringBuilder("BannerThumbNailListItem(areaCode=")
        sb.append(this.areaCode)
        sb.append(", data=")
        sb.append(this.data)
        sb.append(", templateCode=")
        sb.append(this.templateCode)
        sb.append(", moduleSeq=")
        sb.append(this.moduleSeq)
        sb.append(", bannerThumbnailSealed=")
        sb.append(this.bannerThumbnailSealed)
        sb.append(", isMore=")
        return C_2.G(sb, this.isMore, ')')
    }
}
