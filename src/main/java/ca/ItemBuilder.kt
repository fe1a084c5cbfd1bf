package ca

import app.listing.TrackedLinkData
import com.ebay.kr.mage.arch.data.ExposureKeyData
import filter.FilterItem
import filter.MoreCloseItem
import filter.MoreItem

/**
 * Builds the filter sheet's shared rows (FilterViewModel): the "more" toggle of a section and the
 * exposure key of the sheet's rows.
 */
class ItemBuilder {
    companion object {
        /** The exposure key every row of the filter sheet is reported under. */
        @JvmField
        val exposureKeyData = ExposureKeyData(0, "filter")

        /**
         * The toggle row under a section with more conditions than it shows: "more" while the
         * section titled [title] is collapsed, "close" once [expandedKeys] holds it. Null when the
         * section has no more button.
         */
        @JvmStatic
        fun createMoreItem(expandedKeys: Map<String, Boolean>, title: String?, buttonMore: TrackedLinkData?): FilterItem? {
            if (buttonMore == null) return null
            val expanded = title != null && expandedKeys.containsKey(title)
            return if (!expanded) MoreItem(buttonMore, title) else MoreCloseItem(buttonMore, title)
        }
    }
}
