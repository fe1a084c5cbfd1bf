/*
 * Shows a titled horizontal row of search item cards with a header tooltip in a popup. bindData
 * turns the container's item cards into ItemCardContainerListItem rows and submits them to the
 * GroupedAdapter built once in init. It also wires the info icon and the tooltip's close icon to
 * TitleClickListener. needsRebind tracks whether the tooltip is showing: toggleTooltip sets it
 * before showing, while the dismiss listener and each bind clear it. stopAnimation stores the
 * row's scroll state in savedLayoutState.
 */
package app.search.viewholder

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.material3.internal.x_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.base.BaseViewHolder
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.section.SpacingItemDecoration
import app.listing.ItemCardContainerItem
import app.listing.ItemCardContainerListItem
import app.option.accessibility.StateAccessibilityDelegate
import app.search.view.ViewFactoryChecker
import app.ui.binding.HorizontalListBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.google.common.reflect.w_2
import java.util.UUID

class TitleViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel
) : BaseViewHolder<HorizontalListBinding>(
    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.horizontal_list, parent, false),
    lifecycleOwner,
    viewModel
), LifecycleObserver, EventKeyOwner {

    var savedLayoutState: Parcelable? = null
    @JvmField
    var needsRebind = false
    /**
     * Inflated once with no parent, so its root can be the tooltip popup's content. bindData fills
     * its tertiary text and its secondary close icon.
     */
    val headerViews = w_2.bindAppCompatViews(
        LayoutInflater.from(itemView.context).inflate(R.layout.search_result_title, null, false)
    )
    /**
     * Random for each holder instance and returned by getEventHandleKey.
     */
    private val eventHandleKey = UUID.randomUUID().toString()
    private val adapter: GroupedAdapter?

    private val accessibilityDelegate: StateAccessibilityDelegate

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val space = context.resources.getDimensionPixelSize(com.ebay.kr.base.R.dimen.item_normal_margin)
            addItemDecoration(SpacingItemDecoration(this@TitleViewHolder, space))
        }

        val registry = ItemRegistry()
        // registered item type
        ItemCardGeneralViewHolder::class
        registry.addEntry(CallbackPair(ViewFactoryChecker(27), x_2(this, 26, lifecycleOwner)))
        val groupedAdapter = GroupedAdapter(registry)
        adapter = groupedAdapter
        // If the adapter exposes no loading status, nothing is observed.
        groupedAdapter.loadingStatusMapped?.observe(
            lifecycleOwner,
            EventObserver(this, DynamicFilterLambda(this, 24, binding))
        )

        accessibilityDelegate = StateAccessibilityDelegate(this, 17)
    }

    override fun bindData(diffItem: DiffableItem) {
        diffItem as ItemCardContainerItem
        // A null binding ends the bind before any state changes.
        val binding = binding ?: return
        binding.viewModel = diffItem
        // Each bind clears the tooltip-shown flag without dismissing a popup that is still open.
        needsRebind = false

        val exposureKeyData = diffItem.getExposureKeyData()
        // With exposure key data, rows go into an ArrayListForExposureListItem built from it;
        // without, into a plain ArrayList. Each item card then adds one row, in order.
        val exposureKeys: ArrayList<ItemCardContainerListItem> = if (exposureKeyData != null) {
            ArrayListForExposureListItem(exposureKeyData)
        } else {
            ArrayList()
        }
        diffItem.data.getItemCardList()?.forEach { itemCard ->
            exposureKeys.add(ItemCardContainerListItem(itemCard))
        }

        (headerViews.tertiary as AppCompatTextView).text = diffItem.data.getTitle()?.getTooltip()
        (headerViews.tertiary as AppCompatTextView).contentDescription = diffItem.data.getTitle()?.getTooltip()

        (headerViews.secondary as AppCompatImageView).contentDescription =
            itemView.context.resources.getString(R.string.etc_remove)
        (headerViews.secondary as AppCompatImageView).setOnClickListener(TitleClickListener(this, 0))

        // The info icon reports tooltip state through accessibilityDelegate and toggles the
        // tooltip on click.
        binding.imageView.let {
            it.accessibilityDelegate = accessibilityDelegate
            it.contentDescription = it.context.resources.getString(R.string.srp_option_etc_more)
            it.setOnClickListener(TitleClickListener(this, 1))
        }

        // Reattaches the same adapter on every bind, after submitting the new rows.
        binding.recyclerView.adapter = adapter?.apply { submitItems(exposureKeys) }
    }

    override fun stopAnimation() {
        super.stopAnimation()

        // Saves the row's scroll position when animations stop; a missing binding or layout
        // manager stores null.
        val layoutState = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
        this.savedLayoutState = layoutState
    }

    override fun getEventHandleKey(): String {
        return eventHandleKey
    }

    /**
     * The header's tooltip (headerViews: its text and close icon) as a drop-down window under the
     * list's info icon. Focusable and outside-touchable, so Back or a tap outside closes it; any
     * close clears [needsRebind], the shown state the icon's accessibility delegate reports.
     */
    private val tooltipPopup: PopupWindow by lazy {
        PopupWindow(headerViews.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            setOnDismissListener { needsRebind = false }
        }
    }

    /** The info icon's click (TitleClickListener kind 1): an open tooltip closes, a closed one opens. */
    fun toggleTooltip() {
        if (tooltipPopup.isShowing) {
            tooltipPopup.dismiss()
        } else {
            needsRebind = true
            tooltipPopup.showAsDropDown(binding.imageView)
        }
    }

    /** The tooltip's close icon (TitleClickListener kind 0). */
    fun dismissTooltip() {
        if (tooltipPopup.isShowing) {
            tooltipPopup.dismiss()
        }
    }
}
