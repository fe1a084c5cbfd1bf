/*
 * Adapts home thumbnail fields to the ThumbnailInfo interface, so callers read the card only
 * through it. Each getter returns one constructor value, but the pairing does not follow the
 * names. getBadge gives label, getCaption bsdTag, getTitle adImage and getSubtitle itemImage.
 * getLabelContent gives hookingMessage, getProgress thumbnailAspectRatio and isHighlighted
 * isDealCard.
 */
package app.home.thumbnail

import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData
import itemcard.thumbnail.ScaleSize
import itemcard.thumbnail.ThumbnailFrame
import itemcard.thumbnail.ThumbnailInfo

/**
 * As a data class, equality, hashCode and copy cover all ten constructor values, the private ones
 * included.
 */
data class HomeThumbnailData(
    val itemScaleType: ItemScaleType,
    private val itemImage: ImageComponentData?,
    val thumbnailAspectRatio: Float,
    private val hookingMessage: ThumbnailData.HookingMessage?,
    private val guideLabelType: ThumbnailData.GuideLabelType?,
    private val endTime: Long?,
    private val adImage: ImageComponentData?,
    private val bsdTag: ImageComponentData?,
    private val label: ThumbnailFrame?,
    val isDealCard: Boolean
) : ThumbnailInfo {
    override fun getBadge(): ThumbnailFrame? {
        return this.label
    }

    override fun getCaption(): ImageComponentData? {
        return this.bsdTag
    }

    override fun getEndTime(): Long? {
        return this.endTime
    }

    override fun getGuideLabelType(): ThumbnailData.GuideLabelType? {
        return this.guideLabelType
    }

    override fun getLabelContent(): ThumbnailData.HookingMessage? {
        return this.hookingMessage
    }

    override fun getProgress(): Float {
        return this.thumbnailAspectRatio
    }

    /**
     * Builds a new ScaleSize from itemScaleType on every call rather than storing one.
     */
    override fun getScale(): ScaleSize {
        return ScaleSize(itemScaleType)
    }

    override fun getSubtitle(): ImageComponentData? {
        return this.itemImage
    }

    override fun getTitle(): ImageComponentData? {
        return this.adImage
    }

    override fun isHighlighted(): Boolean {
        return this.isDealCard
    }
}
