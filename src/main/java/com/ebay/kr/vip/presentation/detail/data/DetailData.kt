package com.ebay.kr.vip.presentation.detail.data

import app.entity.DetailSectionModel
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import option.OptionContent

/**
 * The item page's detail data: the types of its sections' popups (the detail popup the detail
 * section composable draws: titled contents with bullet lines and a landing row, and a footer)
 * and its sub-sections.
 */
class DetailData {
    class SubSection {
        /** A sub-section made of slots, each drawn as a content line. */
        data class DetailSubSectionData(
            @SerializedName("slots") val slots: List<OptionContent> = emptyList(),
        ) : DetailSectionModel

        /**
         * One row of a sub-section's share list: its label, its share of 100 and whether it is the
         * row to highlight.
         */
        data class DetailSubSectionItemData(
            @SerializedName("label") val label: String = "",
            @SerializedName("selected") val isSelected: Boolean = false,
            @SerializedName("percent") val percent: Int = 0,
        )
    }

    class Section {
        class Popup {
            /** A detail popup: its contents, one after the other, and a footer under a divider. */
            data class PopupItem(
                @SerializedName("contents") val contents: List<PopupContent>? = null,
                @SerializedName("footerText") val footerText: DisplayText? = null,
            )

            /** One content block: a title (with an icon), bullet lines and a landing row. */
            data class PopupContent(
                @SerializedName("titleTexts") val titleTexts: List<DisplayText>? = null,
                @SerializedName("icon") val icon: Icon? = null,
                @SerializedName("bulletLines") val bulletLines: List<List<DisplayText>>? = null,
                @SerializedName("landing") val landing: LandingItem? = null,
            )

            /** The title's icon image and its description for accessibility. */
            data class Icon(
                @SerializedName("url") val url: String? = null,
                @SerializedName("altText") val altText: String? = null,
            )

            /** A landing row: its text (whose colour the arrow takes) and where it leads. */
            data class LandingItem(
                @SerializedName("text") val text: DisplayText? = null,
                @SerializedName("url") val url: String? = null,
            )
        }
    }
}
