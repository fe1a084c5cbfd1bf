package com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail

import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType
import app.itemcard.thumbnail.HookingMessage
import app.itemcard.thumbnail.Label2
import itemdata.ThumbnailCardData
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList

/**
 * The thumbnail a home item card shows (what ThumbnailView binds), built from the card's image
 * values: its type, image and description, the tag image and its description, the bottom label,
 * the overlay, the ad tag and the hooking message over the image (shown as the image text).
 */
fun CardThumbnailInfoData(
    type: CardThumbnailInfoData.Type,
    imageUrl: String,
    contentDescription: String,
    tagImageUrl: String?,
    tagImageDescription: String?,
    label: Label2?,
    overlayType: CardThumbnailInfoData.OverlayType,
    adTagType: ADTagType,
    hookingMessage: HookingMessage?,
): ThumbnailCardData = object : ThumbnailCardData {
    override fun getExtraInfo(): ImmutableList<*>? = null

    override fun getContentDescription(): String = contentDescription

    override fun getOverlayType(): CardThumbnailInfoData.OverlayType = overlayType

    override fun getBadge(): Label2? = label

    override fun getLabel(): String? = label?.labelText

    override fun getImageUrl(): String = imageUrl

    override fun getLabelInfo(): HookingMessage? = hookingMessage

    override fun getTitle(): String? = null

    override fun getTagType(): ADTagType = adTagType

    override fun getType(): CardThumbnailInfoData.Type = type

    override val tagInfo: ThumbnailCardData.TagInfo? =
        label?.labelText?.takeIf { it.isNotEmpty() }?.let { ThumbnailCardData.TagInfo(listOf(it)) }

    override val imageText: ThumbnailCardData.ImageText? =
        hookingMessage?.text?.mapNotNull { (it as? DisplayText)?.text ?: (it as? String) }?.takeIf { it.isNotEmpty() }
            ?.let { ThumbnailCardData.ImageText(it.joinToString(" ")) }

    override val badgeImageUrl: String? = tagImageUrl

    override val badgeContentDescription: String? = tagImageDescription
}
