package holder

/**
 * A cell of a paged image grid as the grid sizes it (SearchImageGridLambda's span lookups): [width]
 * is the number of grid columns the cell spans; null spans one column.
 */
interface ItemSlot {
    val width: Int?
}
