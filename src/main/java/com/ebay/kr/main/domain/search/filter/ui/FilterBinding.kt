/*
 * Builds the filter screen's views once: inflate creates the layout and hands its root to bind,
 * which looks up each view by id and keeps it as a field, so callers reuse these references
 * instead of searching the view tree again.
 */
package com.ebay.kr.main.domain.search.filter.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.ralmelix.R

/**
 * The views of the filter screen (layout `search_filter_fragment`): the header's reset link
 * ([resetLayout] with its [resetText]) and [closeButton], and the list of filters [filterList].
 */
class FilterBinding private constructor(
    val root: View,
    @JvmField val resetLayout: ConstraintLayout,
    @JvmField val resetText: AppCompatTextView,
    @JvmField val closeButton: AppCompatImageView,
    @JvmField val filterList: RecyclerView,
) {
    companion object {
        /**
         * When attachToParent is true, LayoutInflater returns the parent rather than the layout's
         * root, so bind searches the parent for the ids.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FilterBinding =
            bind(inflater.inflate(R.layout.search_filter_fragment, parent, attachToParent))

        /**
         * Works on any view that already holds these ids, such as one inflated elsewhere.
         */
        @JvmStatic
        fun bind(root: View): FilterBinding = FilterBinding(
            root,
            root.findViewById(R.id.reset_layout),
            root.findViewById(R.id.reset_text),
            root.findViewById(R.id.close_button),
            root.findViewById(R.id.filter_list),
        )
    }
}
