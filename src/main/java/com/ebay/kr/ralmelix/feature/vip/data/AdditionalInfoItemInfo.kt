/*
 * Declares the data contract for rows in an additional-info list. Each row pairs an
 * AdditionalInfoItemType with optional ItemData, and ItemData is an empty marker that every nested
 * payload interface extends. These are interfaces only, so all values come from implementers.
 */
package com.ebay.kr.ralmelix.feature.vip.data

import app.entity.TrackingSource
import com.ebay.kr.mage.ui.common.DisplayText
import landing.LandingInfo

interface AdditionalInfoItemInfo {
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

    val type: AdditionalInfoItemType
    /**
     * Nullable, and nothing here ties a type value to a particular ItemData subinterface, so
     * readers must check the runtime type of data themselves.
     */
    val data: ItemData?

    interface ItemData {
        // Empty
    }

    interface TitleItem : ItemData {
        val title: List<DisplayText>
    }

    interface PopupItem : ItemData {
        val texts: List<DisplayText>
        val isExpandable: Boolean
        /**
         * isExpandable is a separate flag and is not derived from whether popup is null.
         */
        val popup: Popup?

        interface Popup {
            val title: String
            val texts: List<DisplayText>
            val tracking: ClickTracking
        }
    }

    interface TextItem : ItemData {
        val texts: List<DisplayText>
        val description: String
        val linkText: String
        val tracking: TrackingSource?
    }

    interface DetailItem : ItemData {
        val title2: String // 컨텐츠 타이틀
        val subtitle: String // 컨텐츠 서브 타이틀
        val content: String
        val image: ImageInfo
        val tracking: TrackingSource?
    }


    interface ListItemGroup : ItemData {
        val rows: List<ListRow>

        /**
         * labels and values are separate lists, and nothing here requires them to have equal
         * length.
         */
        interface ListRow {
            val labels: List<DisplayText>
            val values: List<DisplayText>
        }
    }

    /**
     * DetailListItem and InfoBoxItem add no members, so only the interface an object implements
     * tells them apart from a plain ListItemGroup.
     */
    interface DetailListItem : ListItemGroup
    interface InfoBoxItem : ListItemGroup

    /**
     * A MoreLanding payload is also a LandingInfo, so it carries that contract's members as well
     * as actionType.
     */
    interface MoreLanding : ItemData, LandingInfo {
        enum class ActionType {
            TO_RIGHT,
            TO_TOP
        }
        val actionType: ActionType
    }
}
