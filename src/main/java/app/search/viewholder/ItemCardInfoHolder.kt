/*
 * Binds one item card page inside the horizontal pager: discount and price text, a block tag over
 * the thumbnail, and delivery and customs tags, all read from an ItemCardRepeatItemV2Item's data.
 * The constructor inflates the card layout. The init block then makes the holder itself the
 * layout's viewModel variable, so layout expressions reach the holder rather than the
 * SrpViewModel. Each bindData call recomputes every field from the item, so nothing carries over
 * from an earlier bind.
 */
package app.search.viewholder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewHolder
import app.ui.binding.AbstractItemCardBinding
import app.ui.binding.ItemCardBinding20
import app.search.card.DisplayTextBinder
import kotlinx.collections.immutable.toImmutableList
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.ui.common.toSpannableText
import app.customs.list.CustomsInfoListItem
import delivery.tags.DeliveryTagsData
import app.diff2.DiffableItem
import app.listing.ItemCardRepeatItemV2Item
import app.binding.inflateBinding
import com.ebay.kr.mage.common.extension.showIf

/**
 *
 * [ItemCardPagerHolder]에서 사용
 *
 */
class ItemCardInfoHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: SrpViewModel,
) : BaseViewHolder<AbstractItemCardBinding>(
    inflateBinding<AbstractItemCardBinding>(
        parent,
        R.layout.item_card_info,
        parent,
        false
    ),
    lifecycleOwner,
    viewModel
) {
    /**
     * The binding is cast to ItemCardBinding20 here, so the inflated layout has to produce that
     * binding class.
     */
    init {
        (this.binding as ItemCardBinding20).viewModel = this@ItemCardInfoHolder
    }

    override fun bindData(item: DiffableItem) {
        // The pager's registry creates this holder only for ItemCardRepeatItemV2Item, so this cast
        // matches the items it receives.
        val item = item as ItemCardRepeatItemV2Item
        binding!!.run {
            itemData = item.data
            //Discount
            val priceInfo = item.data.commonItemInfo?.price
            // True when the price info is null or its assistText is null. The discount binder uses
            // it, and so does the second price branch below.
            val noAssistText = priceInfo?.assistText == null
            // The discount is shown only when soldOut is exactly false, so a null soldOut hides it
            // just as true does.
            discountText.showIf(
                isVisible = (item as ItemCardRepeatItemV2Item).data.soldOut == false,
                binder = DisplayTextBinder(
                    priceInfo,
                    noAssistText,
                    1
                )
            )
            //Price text
            priceText.text = when {
                (item as ItemCardRepeatItemV2Item).data.soldOut == true -> {
                    // A sold-out card shows the sold-out string whatever price data it has.
                    itemView.context.getString(R.string.soldout)
                }
                // For example, empty price text with a non-null assistText still takes this
                // branch. Empty price text with no assistText falls to binPriceText, which may be
                // null and then clears the text.
                !priceInfo?.price?.text.isNullOrEmpty() || !noAssistText -> {
                    priceInfo?.price.toSpannableText(
                        context = itemView.context,
                        assistText = true
                    )
                }
                else -> priceInfo?.binPriceText
            }
            //Block tag
            thumbnailView.showIf(
                isVisible = item.data.nudgingSignal?.getOrNull(0)?.run {
                    // The tag is shown only when a first nudging signal exists and its contentList
                    // is non-null and non-empty. A missing signal or a null list hides it.
                    contentList?.isEmpty() == false
                } == true,
                binder = BlockTagStyler(item.data.nudgingSignal?.getOrNull(0))
            )
            //Delivery tags
            tagsView.setDeliveryTags(
                deliveryTagsData = DeliveryTagsData(
                    customsInfoListItem = item.data.customsInfo?.run {
                        // A customs entry is built only when customsInfo is non-null. The tooltip
                        // title and body are null when tooltip is missing.
                        CustomsInfoListItem(
                            displayText = displayText,
                            tooltipTitle = tooltip?.title,
                            tooltipContent = tooltip?.body,
                        )
                    },
                    deliveryTags = item.data.commonItemInfo
                        ?.deliveryTags?.toImmutableList()
                )
            )
        }
    }

}
