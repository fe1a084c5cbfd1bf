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
