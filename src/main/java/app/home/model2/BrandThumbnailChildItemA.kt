/*
 * Diffable brand thumbnail item, matched by its brand model.
 */
package app.home.model2

import app.diff2.DiffableItem

data class BrandThumbnailChildItemA(
    @JvmField
    val data: BrandComponentModel
) : DiffableItem {
    /**
     * Always false, so a matched item is always treated as changed and rebound.
     */
    override fun isContentsSame(other: Any): Boolean {
        other as BrandThumbnailChildItemA
        return false
    }

    override fun isItemsSame(other: Any): Boolean {
        other as BrandThumbnailChildItemA
        return data == other.data
    }
}
