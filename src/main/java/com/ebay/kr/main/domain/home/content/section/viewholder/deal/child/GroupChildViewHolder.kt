/*
 * Renders one product card of a grouped deal section and opens its landing link when clicked. The
 * binding is created lazily from the item view. bindItem copies the image, title and rating,
 * builds a styled price string, and fills the delivery tags only when there are some. onClick
 * reads the item held by the base holder, not the binding.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import action.ActionRegistry
import deliverytag.DeliveryTagMapper
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.GroupChildBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.main.domain.home.content.section.data.GroupChildItem
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType

class GroupChildViewHolder(parent: ViewGroup) : BindingViewHolder<GroupChildItem, GroupChildBinding>(parent,
    R.layout.group_child) {
    private val bindingLazy = lazy {
        DataBindingUtil.bind<GroupChildBinding>(itemView)
    }

    override val binding: GroupChildBinding? by bindingLazy

    override fun bindItem(item: GroupChildItem) {
        binding?.let { binding ->
            val itemData = item.groupData
            binding.item = this
            binding.imageUrl = itemData.imageUrl
            binding.title = itemData.title
            binding.rating = itemData.rating
            // Rental items use the price format string and all others use won_suffix. The result
            // is styled with a 12sp size converted to pixels (for example, 36 px at a scaled
            // density of 3.0) and the gmarketsansmedium font.
            binding.price = if (itemData.priceType == ItemPriceType.Rental) {
                String.format(context.getString(R.string.price), itemData.price)
            } else {
                String.format(context.getString(R.string.won_suffix), itemData.price)
            }.makePriceSpanText(
                (12 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                ResourcesCompat.getFont(context, R.font.gmarketsansmedium)
            )
            // The visibility flag is false for a null or empty tag list; the block applies the
            // mapped tags.
            binding.tags.setVisibilityAndApply(!itemData.deliveryTags.isNullOrEmpty()) {
                setDeliveryTags(DeliveryTagMapper.toDeliveryTags(itemData.deliveryTags))
            }
        }
    }

    override fun onClick(view: View) {
        // Without a landing URL a click does nothing, so neither navigation nor tracking happens;
        // tracking is sent only after the launch.
        item.groupData.landingUrl?.let { link ->
            ActionRegistry.DEFAULT_SETTINGS
                .create(context, link)
                .launch(context)
            sendTracking(view, item.groupData.tracking)
        }
    }
}
