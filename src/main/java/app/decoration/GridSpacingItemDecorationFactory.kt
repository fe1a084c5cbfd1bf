package app.decoration

/**
 * A list spacing (mode 0 of [GridSpacingItemDecoration]) given by its margins, as the related
 * items list builds it: [topMargin] above the first item and [bottomMargin] below the last, no
 * spacing between the items.
 */
fun GridSpacingItemDecoration(topMargin: Int, bottomMargin: Int): GridSpacingItemDecoration =
    GridSpacingItemDecoration(0, 0, 0, 0, topMargin, bottomMargin, 0, ' ')

/**
 * A horizontal list spacing (mode 0 of [GridSpacingItemDecoration]) given by the names the group
 * screen's thumbnail row uses: [left] and [right] beside every inner item, [firstEdge] before the
 * first item and [lastEdge] after the last, [top] above and below the items.
 */
fun GridSpacingItemDecoration(top: Int, left: Int, right: Int, firstEdge: Int, lastEdge: Int): GridSpacingItemDecoration =
    GridSpacingItemDecoration(maxOf(left, right), firstEdge, lastEdge, top, top, top, 0, ' ')

/**
 * A vertical list spacing (the last mode of [GridSpacingItemDecoration]) given by the names the
 * broadcast list uses: [spacingLeft] and [spacingRight] beside every item, [spacingTopForFirstRow]
 * above the first item and [spacingBottomForLastRow] below the last, [spacingTopForNonFirstRow] and
 * [spacingBottomForNonLastRow] between the items. The rows are single items of a linear list, so
 * [spanCount] sets no column count.
 */
fun GridSpacingItemDecoration(
    spanCount: Int,
    spacingLeft: Int,
    spacingRight: Int,
    spacingTopForFirstRow: Int,
    spacingBottomForLastRow: Int,
    spacingTopForNonFirstRow: Int,
    spacingBottomForNonLastRow: Int,
): GridSpacingItemDecoration =
    GridSpacingItemDecoration(
        spacingTopForNonFirstRow, spacingBottomForNonLastRow, spacingLeft, spacingRight,
        spacingTopForFirstRow, spacingBottomForLastRow, 0, 3
    )

/**
 * A grid spacing (mode 1 of [GridSpacingItemDecoration]) of [spanCount] spans, as the tour finder's
 * condition grid builds it: [indexInFirstLine] before the first line of items and [indexInLastLine]
 * after the last, no gap between the items.
 */
fun GridSpacingItemDecoration(spanCount: Int, indexInFirstLine: Int, indexInLastLine: Int): GridSpacingItemDecoration =
    GridSpacingItemDecoration(spanCount, 0, indexInFirstLine, indexInLastLine, 0, 0, 0, 1)
