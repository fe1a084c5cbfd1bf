/*
 * Renders a smile tier search row as a subtitle above a nested RecyclerView of item cards. Each
 * bind picks single or multi card mode from the card count. That mode decides both the card holder
 * type and whether grid spacing is applied. The bind then refreshes the scroll listener, the
 * decorations and the adapter contents. sendClickEvent reports clicks to the shared SrpViewModel
 * as a tracking call followed by an SrpEvent.
 */
package app.search.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarketui.common.viewholder.GroupedBindingViewHolder as BaseViewHolder
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.diff2.ListDecoration
import app.listing.TrackedLinkData
import app.listing.SmileTierItem
import app.listing.SmileTierListItem
import app.listing.SmileTierSingleItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import app.ui.binding.ItemBindingBase2
import app.util.removeAllItemDecorations
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.ui.common.toSpannableListDefault

/**
 * Binds one SmileTierItem and shows its cards in a nested list. The holder is reused, so every
 * bind rebuilds that list.
 * The search result list builds it for its smile tier rows (ResultViewHolderFactory's last kind).
 */
class PelvaTorItemViewHolder(
    group: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField
    val viewModel: SrpViewModel
) : BaseViewHolder<SmileTierItem, ItemBindingBase2>(
    DataBindingUtil.inflate(LayoutInflater.from(group.context), R.layout.component_lp_srp_item, group, false),
    lifecycleOwner = lifecycleOwner,
    viewModel = viewModel
) {
    /**
     * Cards are matched by type: SmileTierListItem uses ItemCardBadgeViewHolder and
     * SmileTierSingleItem uses ItemCardVariantViewHolder.
     */
    private val adapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair({ it is SmileTierListItem }, { parent ->
            ItemCardBadgeViewHolder(parent, lifecycleOwner, viewModel)
        }))
        addEntry(CallbackPair({ it is SmileTierSingleItem }, { parent ->
            ItemCardVariantViewHolder(parent, lifecycleOwner, viewModel)
        }))
    })

    /**
     * One listener instance is kept per holder, so bind and unbind remove exactly the instance
     * that was added.
     */
    private val scrollListener = ListDecoration(5)

    init {
        // The layout's viewModel variable gets this holder, not the SrpViewModel, so layout
        // expressions resolve against this holder's members.
        binding.apply {
            this.viewModel = this@PelvaTorItemViewHolder
        }
        binding.recyclerView.apply {
            // With no item animator, replacing the card list on each bind shows no change
            // animations.
            itemAnimator = null
            adapter = this@PelvaTorItemViewHolder.adapter
        }
    }

    override fun bind(item: SmileTierItem) {
        val data = item.data
        binding.apply {
            itemViewModel = data
        }
        binding.recyclerView.apply {
            // Removing before adding keeps a single registration when a reused holder is bound
            // again.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }

        binding.subtitleText.apply {
            text = data.title?.styledDescription.toSpannableListDefault(itemView.context, isPaintSpCalculated = true)
        }

        // Reads boundItem, not the item parameter. Exactly one card gives single mode. A null
        // list, or zero, two or more cards, gives list mode: three cards become three
        // SmileTierListItem entries with spacing.
        val isSingleItemMode = boundItem.data.itemCardList?.size == 1

        binding.recyclerView.apply {
            // Clearing first stops spacing from stacking across rebinds, and single mode ends up
            // with no decoration.
            removeAllItemDecorations()
            // Pixels come from the system display density. At density 3.0, 4dp becomes 12px and
            // 16dp becomes 48px, and toInt drops any fraction.
            if (!isSingleItemMode) {
                // 4dp / 16dp spacing between the cards of a multi-item list
                addItemDecoration(
                    GridSpacingItemDecoration(
                        0,
                        (Resources.getSystem().displayMetrics.density * 4f).toInt(),
                        (4f * Resources.getSystem().displayMetrics.density).toInt(),
                        (Resources.getSystem().displayMetrics.density * 16f).toInt(),
                        (16f * Resources.getSystem().displayMetrics.density).toInt(),
                        3,
                        0,
                        2
                    )
                )
            }
        }

        // The first submission wraps the cards without exposureKeyData. A null card list is passed
        // on as null.
        adapter.submitItems(
            boundItem.data.itemCardList?.map {
                if(isSingleItemMode){
                    SmileTierSingleItem(it)
                } else {
                    SmileTierListItem(it)
                }
            }
        )

        // Without this, a reused holder keeps the previous row's nested scroll offset.
        binding.recyclerView.scrollToPosition(0)
        // The second submission replaces the first with new wrappers of the same cards, each
        // carrying the row's exposureKeyData.
        adapter.submitItems(
            boundItem.data.itemCardList?.map {
                if(isSingleItemMode) {
                    SmileTierSingleItem(it).apply {
                        exposureKeyData = boundItem.exposureKeyData
                    }
                } else {
                    SmileTierListItem(it).apply {
                        exposureKeyData = boundItem.exposureKeyData
                    }
                }
            }
        )
    }

    /**
     * Detaching drops the scroll listener, and the next bind adds it again.
     */
    override fun unbind() {
        binding.recyclerView.apply {
            removeOnScrollListener(scrollListener)
        }
    }

    /**
     * Records the view through trackView, then posts a CLICK_UX_ELEMENT SrpEvent carrying the
     * action, always with isSelected false.
     */
    fun sendClickEvent(view: View, action: TrackedLinkData) {
        viewModel.trackView(view, action)

        viewModel.postEvent(
            SrpEvent(
                event = PelvaTorEvent.CLICK_UX_ELEMENT,
                data = action,
                isSelected = false,
            )
        )
    }
}
