package app.decoration

/**
 * A list spacing (mode 0 of [GridSpacingItemDecoration]) given by its margins, as the related
 * items list builds it: [topMargin] above the first item and [bottomMargin] below the last, no
 * spacing between the items.
 */
fun GridSpacingItemDecoration(topMargin: Int, bottomMargin: Int): GridSpacingItemDecoration =
    GridSpacingItemDecoration(0, 0, 0, 0, topMargin, bottomMargin, 0, ' ')
