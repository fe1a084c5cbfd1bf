package model

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * One part of the home recommendation's title (RecommendationContentGrid builds the title from
 * the parts in order): its plain [text], whether it is highlighted, and its [styledText] as drawn.
 */
data class DealTextItemCompact(
    val text: String? = null,
    val isHighlight: Boolean? = null,
    val styledText: List<DisplayText>? = null,
)
