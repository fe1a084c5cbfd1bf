/*
 * A banner row that pairs a position index with its banner model for list diffing.
 */
package app.home.model2

import app.diff2.DiffableItem

data class BannerThumbnailA3ViewData(
  val index: Int,
  @JvmField
  val data: BannerComponentModel
) : DiffableItem {
  /**
   * Rows match by index alone, while isContentsSame compares the models.
   */
  override fun isItemsSame(other: Any?): Boolean {
    val target = other as BannerThumbnailA3ViewData
    return this.index == target.index
  }

  override fun isContentsSame(other: Any?): Boolean {
    val target = other as BannerThumbnailA3ViewData
    return this.data == target.data
  }
}
