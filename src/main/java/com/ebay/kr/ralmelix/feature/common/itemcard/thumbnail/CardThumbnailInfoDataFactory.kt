package com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType
import app.itemcard.thumbnail.HookingMessage as CardHookingMessage
import app.itemcard.thumbnail.Label2

/**
 * A card thumbnail built from a home item card's image values: its type, image and description,
 * the tag image (shown as the label image, its description added to the image's), the bottom
 * label, the overlay, the ad tag and the hooking message over the image.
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
    hookingMessage: CardHookingMessage?,
): CardThumbnailInfoData = object : CardThumbnailInfoData {
    override val imageUrl: String = imageUrl
    override val type: CardThumbnailInfoData.Type = type
    override val contentDescription: String =
        listOfNotNull(contentDescription.takeIf { it.isNotEmpty() }, tagImageDescription?.takeIf { it.isNotEmpty() })
            .joinToString(" ")
    override val labelImage: String? = tagImageUrl
    override val labelText: String? = label?.labelText
    override val label: CardThumbnailInfoData.Label? = label?.let {
        CardThumbnailInfoData.Label(it.labelText, null, it.firstBackgroundColor)
    }
    override val overlayType: CardThumbnailInfoData.OverlayType = overlayType
    override val adTagType: ADTagType = adTagType
    override val textBackground: CardThumbnailInfoData.HookingMessage? = hookingMessage?.let {
        CardThumbnailInfoData.HookingMessage(it.text?.filterIsInstance<DisplayText>(), it.backgroundColor)
    }
}
