package com.ebay.kr.vip.presentation.detail.data

import app.shop.viewdata.DetailItemData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import vipdata.DetailRowData

/**
 * The item page's detail block. A section's tooltip is a list of items: the TITLE item carries
 * the tooltip's title texts, a DETAIL_TEXT item its label/value rows.
 */
class ItemDetail {
    class Section {
        class Tooltip {
            /** One entry of a section's tooltip; [type] tells what [contents] holds (TITLE, DETAIL_TEXT). */
            data class TooltipItem(
                @SerializedName("type") val type: String? = null,
                @SerializedName("contents") val contents: TooltipContents? = null,
            ) : DetailItemData {
                override fun isItemsSame(other: Any?): Boolean = other is TooltipItem && other.type == type

                override fun isContentsSame(other: Any?): Boolean = other == this
            }

            /** A tooltip item's contents: the title texts and the detail rows. */
            data class TooltipContents(
                @SerializedName("titles") val titles: List<DisplayText>? = null,
                @SerializedName("details") val details: List<DetailRow>? = null,
            ) {
                /** One detail row: its label texts and its value texts. */
                data class DetailRow(
                    @SerializedName("label") val label: List<DisplayText>? = null,
                    @SerializedName("value") val value: List<DisplayText>? = null,
                ) : DetailRowData
            }
        }
    }
}
