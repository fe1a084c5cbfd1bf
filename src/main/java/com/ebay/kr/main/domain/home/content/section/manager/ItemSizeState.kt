package com.ebay.kr.main.domain.home.content.section.manager

/**
 * How an item list/grid section lays out its cards and what its bottom button does.
 *
 * - [LargeSizeState]: one horizontal row of large cards.
 * - [SmallSizeState]: a vertical list of small rows.
 * - [GridLayoutType]: a grid, [GridLayoutType.NormalSizeState] with 2 columns
 *   ([GridLayoutType.Standard]) or [GridLayoutType.SmallSizeState] with 3 ([GridLayoutType.Compact]).
 *
 * "More" states show [pageSize] cards and land on the button's URL; "Paged" states show one page of
 * [pageSize] cards and expand in place; "TabPaging" states page by tab (zone) with the bottom button.
 * In the grid states [pageSize] is the column count times the rows (First = 1 row, Second = 2, ...).
 */
sealed class ItemSizeState(
    val pageSize: Int,
    val isZonePaging: Boolean = false,
    val expandsInPlace: Boolean = false,
) {
    val isLargeSize: Boolean get() = this is LargeSizeState

    /** Tab images stand in the title only where tabs are pages. */
    val showTabImage: Boolean get() = isZonePaging

    /** The section's own title image shows where no tab image takes its place. */
    val showTitleImage: Boolean get() = !isZonePaging

    /** The coupon row of the selected tab shows with the list and grid states. */
    val showCoupon: Boolean get() = this !is LargeSizeState

    /** The staggered list under the cards shows only with the grids. */
    val showStagger: Boolean get() = this is GridLayoutType

    /** The action button keeps its bottom padding where the bottom button pages the list. */
    val useBottomPadding: Boolean get() = expandsInPlace

    sealed class LargeSizeState(pageSize: Int, isZonePaging: Boolean = false, expandsInPlace: Boolean = false) :
        ItemSizeState(pageSize, isZonePaging, expandsInPlace) {
        object TabPaging : LargeSizeState(5, isZonePaging = true, expandsInPlace = true)
    }

    sealed class SmallSizeState(pageSize: Int, expandsInPlace: Boolean = false) :
        ItemSizeState(pageSize, expandsInPlace = expandsInPlace) {
        object More : SmallSizeState(3)
        object Paged : SmallSizeState(3, expandsInPlace = true)
    }

    sealed class GridLayoutType(val spanCount: Int, rows: Int, isZonePaging: Boolean = false, expandsInPlace: Boolean = false) :
        ItemSizeState(spanCount * rows, isZonePaging, expandsInPlace) {

        fun columnCount(): Int = spanCount

        sealed class NormalSizeState(rows: Int, isZonePaging: Boolean = false, expandsInPlace: Boolean = false) :
            GridLayoutType(2, rows, isZonePaging, expandsInPlace)

        sealed class SmallSizeState(rows: Int, isZonePaging: Boolean = false, expandsInPlace: Boolean = false) :
            GridLayoutType(3, rows, isZonePaging, expandsInPlace)

        sealed class Standard(rows: Int, isZonePaging: Boolean = false, expandsInPlace: Boolean = false) :
            NormalSizeState(rows, isZonePaging, expandsInPlace) {
            object TabMore : Standard(2)
            object MoreFirst : Standard(1)
            object MoreSecond : Standard(2)
            object MoreThird : Standard(3)
            object MoreFourth : Standard(4)
            object PagedFirst : Standard(1, expandsInPlace = true)
            object PagedSecond : Standard(2, expandsInPlace = true)
            object PagedThird : Standard(3, expandsInPlace = true)
            object PagedFourth : Standard(4, expandsInPlace = true)
            object PagedFifth : Standard(5, expandsInPlace = true)
        }

        sealed class Compact(rows: Int, isZonePaging: Boolean = false, expandsInPlace: Boolean = false) :
            SmallSizeState(rows, isZonePaging, expandsInPlace) {
            object More : Compact(2)
            object PagedFirst : Compact(1, expandsInPlace = true)
            object PagedSecond : Compact(2, expandsInPlace = true)
            object TabPaging : Compact(2, isZonePaging = true, expandsInPlace = true)
        }
    }
}
