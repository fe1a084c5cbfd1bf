package viewholder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ReviewRelatedItemBinding
import com.ebay.kr.mage.common.extension.ImageOptions
import review.ReviewRelatedItemViewData

/**
 * One item of the review screen's related-item picker (layout review_related_item): the item's
 * name, its place, its image, the selected one in the highlight colour; a tap hands the item to
 * [onItemClick].
 */
class ReviewRelatedItemViewHolder(
    parent: ViewGroup,
    private val onItemClick: (ReviewRelatedItemViewData) -> Unit,
) : GroupedViewHolder(parent, R.layout.review_related_item) {
    private val binding = ReviewRelatedItemBinding.bind(itemView)

    override fun bindData(item: DiffableItem) {
        val data = item as ReviewRelatedItemViewData
        val color = ContextCompat.getColor(
            itemView.context,
            if (data.selected) R.color.greenBlue_047989 else R.color.grey_1a1a1a_8c000000
        )
        binding.tvTitle.text = data.name
        binding.tvTitle.setTextColor(color)
        binding.tvSubTitle.text = data.orderString
        binding.tvSubTitle.setTextColor(color)
        binding.ivItemImage.displayImage(data.imageUrl, imageOptions = ImageOptions().cornerRadius(8))
        binding.itemLayout.isSelected = data.selected
        binding.itemLayout.setOnClickListener { onItemClick(data) }
    }
}
