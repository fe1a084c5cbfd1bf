package com.ebay.kr.main.domain.home.content.section.manager

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView

/**
 * The layout a banner thumbnail section lays its thumbnails in: a scrolling row ([Horizontal]) or
 * a grid ([Grid]), each in its kinds, with the section's own switches (side margins, the plain
 * thumbnail items, the action button under the list, the image beside the title). Spacings are
 * kept in dp and read in pixels of the system density. [forContentType] gives the layout of a
 * section's content type, or null for a type that has none.
 */
sealed class SectionLayout(
    val useSideMargin: Boolean,
    val useBasicItems: Boolean,
    val showActionButton: Boolean,
    val showTitleImage: Boolean,
    private val horizontalSpacingDp: Int,
) {
    /** The space between two neighbouring thumbnails of a row, in pixels. */
    val horizontalSpacing: Int
        get() = dp(horizontalSpacingDp)

    /** A single scrolling row. */
    sealed class Horizontal(
        useBasicItems: Boolean,
        showActionButton: Boolean,
        showTitleImage: Boolean,
        horizontalSpacingDp: Int,
    ) : SectionLayout(false, useBasicItems, showActionButton, showTitleImage, horizontalSpacingDp) {
        /** A row of thumbnails with their titles. */
        object Type1 : Horizontal(false, true, true, 8)

        /** A row of small thumbnails set close together. */
        object Type2 : Horizontal(false, true, true, 6)
    }

    /** A grid of [spanCount] lines laid out in [orientation] (RecyclerView.HORIZONTAL or VERTICAL). */
    sealed class Grid(
        val spanCount: Int,
        val orientation: Int,
        useBasicItems: Boolean,
        showActionButton: Boolean,
        showTitleImage: Boolean,
        horizontalSpacingDp: Int,
        private val verticalSpacingDp: Int,
        private val edgeSpacingDp: Int,
    ) : SectionLayout(true, useBasicItems, showActionButton, showTitleImage, horizontalSpacingDp) {
        /** The orientation the spacing decorations measure along: the grid's own. */
        val spacingOrientation: Int
            get() = orientation

        /** The space between two lines of the grid, in pixels. */
        val verticalSpacing: Int
            get() = dp(verticalSpacingDp)

        /** The space above the first line and below the last, in pixels. */
        val edgeSpacing: Int
            get() = dp(edgeSpacingDp)

        /** Round shortcuts, five to a line, each the plain thumbnail. */
        object Basic : Grid(5, RecyclerView.VERTICAL, true, false, false, 4, 12, 0)

        /** Wide thumbnails, two to a line. */
        object Type1 : Grid(2, RecyclerView.VERTICAL, false, true, true, 8, 12, 0)

        /** Shortcuts, five to a line, that a long list shows in part until its more entry is tapped. */
        object Type2 : Grid(5, RecyclerView.VERTICAL, false, true, true, 4, 12, 0)

        /** Cards in two rows that scroll sideways. */
        object Type3 : Grid(2, RecyclerView.HORIZONTAL, false, true, true, 8, 8, 16)
    }

    companion object {
        private fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * The layout of a thumbnail section's content type: A lays round shortcuts in a grid, A-2 a
         * row of thumbnails, A-3 the expandable shortcut grid, B wide thumbnails two to a line, C a
         * row of small thumbnails. Every other type (the curation D types among them) has none.
         */
        @JvmStatic
        fun forContentType(contentType: ContentType?): SectionLayout? =
            when (contentType) {
                ContentType.BannerThumbnailA -> Grid.Basic
                ContentType.BannerThumbnailA2 -> Horizontal.Type1
                ContentType.BannerThumbnailA3 -> Grid.Type2
                ContentType.BannerThumbnailB -> Grid.Type1
                ContentType.BannerThumbnailC -> Horizontal.Type2
                else -> null
            }
    }
}
