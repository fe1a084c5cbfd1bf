package com.ebay.kr.vip.presentation.detail.data

import app.shop.viewdata.ItemState
import com.ebay.kr.mage.ui.common.DisplayText

/** The item page's summary section, in the shapes its row bindings read. */
object SummarySection {
    /** The product part of the summary. */
    object Product {
        /**
         * One icon-and-text row of the product summary (app.vip.databinding.ImageTextBinding draws
         * it): the badge image at [imageUrl], the row's styled [texts], and whether the leading
         * icon is hidden ([isIconHidden]).
         */
        interface IconText : ItemState {
            val imageUrl: String?
            val texts: List<DisplayText>?
            val isIconHidden: Boolean
        }
    }
}
