package item

/**
 * One row of the image picker's item list: its [label] (after a leading icon, [dimens] spacing
 * apart), its [subLabel] (drawn in parentheses), and its [count], drawn only while [countText] is
 * set.
 */
class ItemData(
    val label: String?,
    val subLabel: String?,
    val count: Int,
    val countText: String?,
    val dimens: Dimens,
) {
    /** The row's measures: [spacing] is the gap between the leading icon and the label. */
    class Dimens(@JvmField val spacing: Float)
}
