package com.ebay.kr.ralmelix.benchmarkable.vip.data

import com.ebay.kr.mage.ui.common.DisplayText
import landing.LandingInfo

/**
 * data is nullable, so a row can carry only its type with no payload.
 */
interface AdditionalInfoItemInfo {
    val data : AdditionalInfoData?
    val type: AdditionalInfoItemType

    enum class AdditionalInfoItemType {
        TITLE,
        CONTENT,
        DIVIDER,
        DETAIL_TEXT,
        DETAIL_IMAGE,
        INFO_BOX,
        MORE_LANDING,
        BUTTON
    }

    /**
     * A MoreLanding object is both row data and a LandingInfo, so one object serves both roles.
     */
    interface MoreLanding:AdditionalInfoData, LandingInfo{
        enum class ActionType{
            TO_RIGHT,
            TO_TOP,

        }
        fun action(): ActionType
    }

    interface TitleItem :AdditionalInfoData{
        val title: List<DisplayText>
    }

    /**
     * Marker with no members. Every row payload implements it so it fits the data slot.
     */
    interface AdditionalInfoData

    interface TableItem : AdditionalInfoData {
        interface TableRow {
            val labels: List<DisplayText>
            val values: List<DisplayText>
        }

        fun rows(): List<TableRow>
    }
    /**
     * Adds no members. It differs from InfoTableItem only by interface, which lets code tell the
     * two table kinds apart.
     */
    interface ContentTableItem: TableItem
    interface InfoTableItem: TableItem

    interface DetailImageItem: AdditionalInfoData{
        fun title(): String
        fun subtitle(): String
        val content: String
        val image: ImageData
        val tracking: TrackingData?
    }

    interface DetailTextItem: AdditionalInfoData{
        fun title(): String
        fun subtitle(): String
        fun descriptions(): List<DisplayText>
        val tracking: TrackingData?
    }

    /**
     * The popup is optional, and isClosable is decided per item.
     */
    interface InfoBoxItem: AdditionalInfoData {
        interface InfoBoxPopup {
            fun texts(): List<DisplayText>
            val title: String
            val tracking: PopupTracking
        }

        fun texts(): List<DisplayText>
        fun isClosable(): Boolean
        val popup: InfoBoxPopup?
    }
}
