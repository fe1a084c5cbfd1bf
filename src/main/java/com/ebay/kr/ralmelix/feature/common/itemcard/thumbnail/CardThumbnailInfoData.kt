/*
 * Describes the data behind an item card thumbnail, where implementers must supply only imageUrl
 * and every other property falls back to a default: no AD tag, Default overlay, Normal type, no
 * label, backgrounds or text background, and an empty content description. Label and
 * HookingMessage group the optional label and overlay text fields.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail

import com.ebay.kr.ralmelix.feature.common.itemcard.ADTagType
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList

interface CardThumbnailInfoData {
    val imageUrl: String
    val adTagType: ADTagType get() = ADTagType.None
    val overlayType: OverlayType get() = OverlayType.Default
    val labelText: String? get() = null
    val labelImage: String? get() = null
    val label: Label? get() = null
    val type: Type get() = Type.Normal
    val backgrounds: ImmutableList<String>? get() = null
    val contentDescription: String get() = ""
    val textBackground: HookingMessage? get() = null

    data class Label(
        val labelText: CharSequence? = null,
        val labelImage: String? = null,
        val labelFirstBackgroundColor: String? = null,
        val labelSecondBackgroundColor: String? = null,
    )

    data class HookingMessage(
        val text: List<DisplayText>? = null,
        val backgroundColor: String? = null,
    )

    enum class OverlayType {
        Default,
        Border,
        None,
    }

    @Suppress("unused")
    enum class Type(val ratio: String) {
        Normal("1:1"),
        Long("1:1.25"),
        Circle("1:1"),
        Deal("328:180"),
    }
}
