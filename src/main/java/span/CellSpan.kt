package span

/**
 * How many rows and columns one cell of a span grid covers; a lookup that knows nothing about a
 * cell gives the 1 by 1 span.
 */
data class CellSpan(val rowSpan: Int, val columnSpan: Int)
