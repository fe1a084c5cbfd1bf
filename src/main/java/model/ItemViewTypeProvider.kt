package model

/**
 * A list item that names its own view type for BaseListAdapter; -1 leaves the choice to the
 * adapter's registered item classes.
 */
interface ItemViewTypeProvider {
    fun getViewType(): Int
}
