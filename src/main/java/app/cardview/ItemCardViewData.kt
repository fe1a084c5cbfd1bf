package app.cardview

/**
 * A card cell of the home's two-column (MX2) gallery (HomeMX2ItemCardViewData): whether the cell
 * is selected, whether it is shown, and how many grid spans it takes.
 */
interface ItemCardViewData {
    var selected: Boolean

    fun isVisible2(): Boolean

    fun getSpanSize(): Int
}
