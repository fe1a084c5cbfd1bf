/*
 * Wraps a VipItemImage for diffing: any two instances count as the same item, and their contents
 * match when the wrapped images are equal.
 */
package app.shop.viewdata

import app.diff2.DiffableItem

data class VipItemImageGeneralViewData(@JvmField val data: VipItemImage) :
  DiffableItem {
  override fun isItemsSame(other: Any): Boolean {
    // Throws ClassCastException if other is another type.
    other as VipItemImageGeneralViewData
    return true
  }

  override fun isContentsSame(other: Any): Boolean {
    other as VipItemImageGeneralViewData
    return data == other.data
  }
}
