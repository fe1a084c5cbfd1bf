package app.recyclerview.decor

/**
 * A grid spacing given by the names the related items' grids use: [columnCount] spans,
 * [topMargin] above the first row and [bottomMargin] below the last, [horizontalStartEndSpace] at
 * the left and right edges, [verticalSpace] between rows and [horizontalMaxWidth] between columns
 * ([GridSpacingDecoration]).
 */
fun GridSpacingDecoration(
    columnCount: Int,
    topMargin: Int,
    verticalSpace: Int,
    horizontalStartEndSpace: Int,
    horizontalMaxWidth: Int,
    bottomMargin: Int,
): GridSpacingDecoration = GridSpacingDecoration(
    columnCount, topMargin, bottomMargin, horizontalStartEndSpace, horizontalStartEndSpace, verticalSpace, horizontalMaxWidth
)
