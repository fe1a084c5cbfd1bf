/*
 * List item that wraps image display content with two layout flags.
 */
package app.infolabel

import app.diff2.DiffableItem
import app.display.image.ImageDisplayContent

data class InfoLabelListItem(
    val data: ImageDisplayContent,
    val isGridInFlexbox: Boolean,
    val showBackgroundCheckWithBorder: Boolean,
) : DiffableItem {
    /**
     * Both checks compare only the content, so two items that differ only in their flags count as
     * the same item; o must be an InfoLabelListItem or the cast fails.
     */
    override fun isItemsSame(o: Any) = data == (o as InfoLabelListItem).data

    override fun isContentsSame(o: Any) = data == (o as InfoLabelListItem).data
}
