package com.ebay.kr.gmarket.benchmarkable.common.itemcard.thumbnail

import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.ADTagType
import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType as FeatureADTagType
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData as FeatureCardThumbnailInfoData

/**
 * The thumbnail an item card hands over (feature [FeatureCardThumbnailInfoData]) in the form
 * [ThumbnailView] binds: the same image, description, shape, layer and ad tag; its label image (and
 * label text as its description) is the small corner image, its label (text, first background
 * colour) the label over the image and its text background the hooking message. It carries no tags.
 */
fun FeatureCardThumbnailInfoData.toThumbnailInfoData(): CardThumbnailInfoData = CardThumbnailInfoData(
    imageUrl = imageUrl,
    contentDescription = contentDescription,
    type = CardThumbnailInfoData.Type.valueOf(type.name),
    overlayType = CardThumbnailInfoData.OverlayType.valueOf(overlayType.name),
    secondaryText = labelImage,
    subtitle = labelText,
    tags = null,
    adTagType = adTagType.toBenchmarkable(),
    hookingMessage = textBackground?.let { CardThumbnailInfoData.HookingMessage(it.text, it.backgroundColor) },
    label = label?.let { CardThumbnailInfoData.Label(it.labelText?.toString(), it.labelFirstBackgroundColor) },
)

/** The same ad tag (None, ENG, KR) in the benchmarkable enum. */
fun FeatureADTagType.toBenchmarkable(): ADTagType = ADTagType.valueOf(name)
