/*
 * Wraps one BrandComponentModel as a diffable row; identity follows the model, and contents never
 * compare equal.
 */
package app.home.model2

import app.diff2.DiffableItem

internal data class BrandThumbnailChildItemB(
    @JvmField
    val data: BrandComponentModel
) : DiffableItem {
    override fun isItemsSame(o: Any?): Boolean =
        data == (o as BrandThumbnailChildItemB).data

    override fun isContentsSame(o: Any?): Boolean = false
}
