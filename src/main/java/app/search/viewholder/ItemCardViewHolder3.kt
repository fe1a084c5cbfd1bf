/*
 * Binds a ClassifiedListItem to a general item card at medium scale: the price block, the card
 * info, the click handling and an optional first event tag. The price data depends on itemInfo: a
 * null itemInfo leaves the price untouched, a hidden price gives a placeholder, and anything else
 * gives the full card data. Root clicks go through the private ClickDispatcher function, which
 * returns a ListClickDispatcher that is given CommonListClickAgent, this holder and the item info.
 */
package app.search.viewholder

import app.base.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import app.diff2.DiffableItem
import app.header.ClickDispatcher
import item.display.ItemCardGeneralUiData
import app.item.display.PlaceholderPriceUiData
import app.listing.ClassifiedListItem
import app.ui.binding.ItemCardGeneralBinding5
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ralmelix.gds.component.common.ItemScaleType

class ItemCardViewHolder3(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: SrpViewModel
) :
    BaseViewHolder<ItemCardGeneralBinding5>(
        binding = parent.inflateBinding(R.layout.item_card_general),
        lifecycleOwner = lifecycleOwner,
        viewModel = viewModel
    ) {
    override fun bindData(item: DiffableItem) {
        item as ClassifiedListItem
        val itemScaleType = ItemScaleType.MEDIUM

        val itemInfo = (item as ClassifiedListItem).itemInfo
        // The null check comes first so isPriceHidden is only read on a non-null itemInfo.
        // Comparing with true treats a null flag as a visible price.
        val priceData = when {
            itemInfo == null -> null
            itemInfo.isPriceHidden == true -> PlaceholderPriceUiData(itemScaleType)
            else -> ItemCardGeneralUiData(
                itemCardData = itemInfo,
                showExtraLabels = false,
                itemScaleType = itemScaleType
            )
        }
        // With no itemInfo, priceWithCoupon keeps whatever it showed before.
        if (priceData != null) {
            binding.priceWithCoupon.setPriceWithCoupon(priceData)
        }

        // Card info is always built, even when itemInfo is null.
        val data = SrpCardInfoFactory.create(
            data = (item as ClassifiedListItem).itemInfo,
            itemScaleType = itemScaleType
        )
        binding.cardInfo.setCardInfo(data)

        // Without commonItemInfo, no click listener or event tag is set on this bind, so any set
        // earlier on the views stays in place.
        item.itemInfo?.commonItemInfo?.let { commonItemInfo ->
            binding.cardListener = commonItemInfo
            binding.root.setOnClickListener {
                ClickDispatcher().invoke(
                    generalActionValue = item,
                    viewHolder = this@ItemCardViewHolder3,
                    agent = CommonListClickAgent,
                    view = commonItemInfo
                )
            }
            // Only the first event tag is used. isShow is false when there is none, and a tag with
            // null text shows an empty string.
            val eventTag = (item as ClassifiedListItem).itemInfo?.eventTags?.getOrNull(0)
            binding.textFourth.setVisibleWithListener(
                isShow = eventTag != null,
                listener = {
                    binding.textFourth.setTextAndTracking(
                        text = eventTag?.text ?: "",
                        logger = null,
                        listener = null,
                        stringFormat = null
                    )
                }
            )
        }

        // doOnPreDraw runs once, asking for a fresh layout just before the next draw.
        binding.root.doOnPreDraw { it.requestLayout() }
        // Applies the data-binding changes, such as cardListener, now rather than on the next
        // frame.
        binding.executePendingBindings()
    }

    /**
     * The card's click as the bind above calls it (ClickDispatcher().invoke(...)): the list's
     * dispatcher, which hands the card, this holder and the item info to the click agent.
     */
    @Suppress("FunctionName")
    private fun ClickDispatcher() = ListClickDispatcher()
}
