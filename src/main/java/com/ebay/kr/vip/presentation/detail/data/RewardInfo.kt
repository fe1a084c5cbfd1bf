package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import option.OptionContent
import option.SelectableOption

/** An item page's reward information: its sections of choosable reward options. */
class RewardInfo {
    class Section {
        /** A reward option: whether it is the selected one, and its content line. */
        data class Option(
            @SerializedName("isSelected") val isSelected: Boolean = false,
            @SerializedName("content") val content: Content? = null,
        ) : SelectableOption {
            /** An option's content: an icon, the title texts and description texts. */
            data class Content(
                @SerializedName("iconUrl") val iconUrl: String? = null,
                @SerializedName("title") val title: List<DisplayText>? = null,
                @SerializedName("descriptions") val descriptions: List<DisplayText>? = null,
            ) : OptionContent
        }
    }
}
