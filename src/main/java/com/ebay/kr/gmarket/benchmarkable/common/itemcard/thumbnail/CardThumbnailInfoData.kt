package com.ebay.kr.gmarket.benchmarkable.common.itemcard.thumbnail

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.ADTagType

/**
 * What [ThumbnailView] shows: the image (its shape, ratio and the layer over it), a small image in
 * its corner ([secondaryText] is that image's url, [subtitle] its description), the tags under it,
 * the ad tag, the hooking message and the label over the image.
 */
data class CardThumbnailInfoData(
    val imageUrl: String? = null,
    val contentDescription: String? = null,
    val type: Type = Type.Normal,
    val overlayType: OverlayType = OverlayType.Default,
    val secondaryText: String? = null,
    val subtitle: String? = null,
    val tags: List<String>? = null,
    val adTagType: ADTagType = ADTagType.None,
    val hookingMessage: HookingMessage? = null,
    val label: Label? = null,
) {
    /** The message shown under the image: its texts and the colour its background is tinted with. */
    data class HookingMessage(
        val textList: List<DisplayText>? = null,
        val background: String? = null,
    )

    /** The label over the image: its text and the colour its background is tinted with. */
    data class Label(
        val labelText: String? = null,
        val firstColor: String? = null,
    )

    enum class OverlayType {
        Default,
        Border,
        None,
    }

    /** Ratio is width:height; Circle is square with fully rounded corners. */
    enum class Type(val ratio: String) {
        Normal("1:1"),
        Long("1:1.25"),
        Circle("1:1"),
        Deal("328:180"),
    }
}
