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

        /** The landing's action, as the summary's composables read it. */
        val actionType: ActionType get() = action()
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

    /** A TITLE row: its display texts. */
    interface TitleInfo : AdditionalInfoData {
        val title: List<DisplayText>
    }

    /**
     * A CONTENT row: its texts, drawn after a bullet when it has an icon and indented when asked,
     * and the popup that its tooltip opens.
     */
    interface PopupInfoItem : AdditionalInfoData {
        /** The tooltip's popover: a title over bulleted texts. */
        interface Popup {
            val title: String
            val texts: List<DisplayText>
            val tracking: PopupTracking?
        }

        val texts: List<DisplayText>?
        val popup: Popup?
        val isIndent: Boolean?
        fun hasIcon(): Boolean
    }

    /** The label and value columns of a table row (DETAIL_TEXT and INFO_BOX rows). */
    interface RowsInfo {
        interface TableRow {
            val labels: List<DisplayText>
            val values: List<DisplayText>
        }
    }

    /** A DETAIL_TEXT row: a table of labels and values. */
    interface TableInfo : AdditionalInfoData {
        val rows: List<RowsInfo.TableRow>?
    }

    /** An INFO_BOX row: a box of labels with their values at the end. */
    interface ListInfo : AdditionalInfoData {
        val rows: List<RowsInfo.TableRow>?
    }

    /**
     * A DETAIL_IMAGE row: an image beside its title and content, with a link arrow when it has a
     * link, whose click tracking is [tracking]'s uts.
     */
    interface ImageInfo : AdditionalInfoData {
        interface Tracking {
            val uts: TrackingData?
        }

        val image: ImageData?
        val title: String
        val content: String
        val link: String?
        val tracking: Tracking?
    }

    /** A BUTTON row: a label on a coloured button that opens [link]. */
    interface TextInfo : AdditionalInfoData {
        val label: List<DisplayText>?
        val color: String?
        val link: String
    }
}
