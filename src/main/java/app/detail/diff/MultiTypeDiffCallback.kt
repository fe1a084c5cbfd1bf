package app.detail.diff

import androidx.recyclerview.widget.DiffUtil
import app.crop.TransformImageItem
import app.diff2.DiffableItem
import app.fenroria.PhotoFeedbackImageItem
import app.shop.viewdata.DetailItem
import util.AppUtils
import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse

/**
 * type fixes how both items are cast. 0 means DetailItem images, 1 TransformImageItem, 2
 * DiffableItem, and any other value PhotoFeedbackImageItem. An item of another class throws
 * ClassCastException.
 */
internal class MultiTypeDiffCallback(private val type: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(old: Any, new: Any) = when (type) {
        0 -> areImageTypeContentsTheSame(old as DetailItem, new as DetailItem)
        1 -> areTransformContentsTheSame(old as TransformImageItem, new as TransformImageItem)
        2 -> areDiffableContentsTheSame(old as DiffableItem, new as DiffableItem)
        else -> {
            (old as PhotoFeedbackImageItem) == (new as PhotoFeedbackImageItem)
        }
    }

    /**
     * For the fallback type, identity and contents both use equals, so an edited item counts as a
     * different item.
     */
    override fun areItemsTheSame(old: Any, new: Any) = when (type) {
        0 -> areImageTypeItemsTheSame(old as DetailItem, new as DetailItem)
        1 -> areTransformItemsTheSame(old as TransformImageItem, new as TransformImageItem)
        2 -> areDiffableItemsTheSame(old as DiffableItem, new as DiffableItem)
        else -> {
            (old as PhotoFeedbackImageItem) == (new as PhotoFeedbackImageItem)
        }
    }

    private fun areImageTypeContentsTheSame(
        oldItem: DetailItem, newItem: DetailItem
    ): Boolean {
        // Every DetailItem must be an Image, or this cast throws.
        val oldModel = oldItem as ItemMainImageResponse.Image
        val newModel = newItem as ItemMainImageResponse.Image
        // Alt texts go through AppUtils.removeWhitespace first, so a difference that call strips
        // does not count as changed content.
        return oldModel.url == newModel.url && AppUtils.removeWhitespace(oldModel.altText) == AppUtils.removeWhitespace(
            newModel.altText
        )
    }

    private fun areImageTypeItemsTheSame(
        oldItem: DetailItem, newItem: DetailItem
    ): Boolean {
        val oldModel = oldItem as ItemMainImageResponse.Image
        val newModel = newItem as ItemMainImageResponse.Image
        // The image url alone identifies an item.
        return oldModel.url == newModel.url
    }

    private fun areTransformContentsTheSame(
        oldItem: TransformImageItem, newItem: TransformImageItem
    ): Boolean {
        return oldItem == newItem
    }

    private fun areTransformItemsTheSame(
        oldItem: TransformImageItem, newItem: TransformImageItem
    ): Boolean {
        // path alone identifies an item, and the rest is compared as contents.
        return oldItem.path == newItem.path
    }

    /**
     * The class check runs first, so isItemsSame is only called when both items share a concrete
     * class.
     */
    private fun areDiffableItemsTheSame(oldItem: DiffableItem, newItem: DiffableItem): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.isItemsSame(newItem)

    private fun areDiffableContentsTheSame(
        oldItem: DiffableItem, newItem: DiffableItem
    ): Boolean = oldItem.javaClass == newItem.javaClass && oldItem.isContentsSame(newItem)

}
