/*
 * Binds one cheaper-item row of the buy box: a badge, a horizontal list of price tags, an info
 * icon that opens a tooltip popover, and click targets that log tracking and then open a URL.
 * bindItem hands the bound item to bindData, which sets visibility, fills the nested adapter and
 * attaches every click listener. Each click path logs first and then navigates or shows the
 * popover. The brand handlers read currentItem, while the other listeners capture the item passed
 * to bindData.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.feature.R
import com.ebay.kr.gmarket.feature.databinding.BuyBoxCheaperItemBinding
import com.ebay.kr.gmarket.feature.databinding.ToolTipBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.detail.BuyBoxViewData
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.core.tracker.dsl.ClickTrackerScope
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl2
import com.ralmelix.gds.component.PopoverController
import com.ralmelix.gds.component.model.PopoverViewData
import decoration.SpacingItemDecoration
import q2.NavigationDsl
import q2.NavigationScope
import com.ebay.kr.mage.api.create
import intent.IntentSender

class BuyBoxCheaperItemViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) : TrackingViewHolder<BuyBoxViewData.CheaperItem, BuyBoxCheaperItemBinding>(
    BuyBoxCheaperItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    intentSender = intentSender,
) {

    /**
     * A single lazily created adapter is kept per holder and reused on every bind, so rebinding
     * replaces its items instead of building a new adapter.
     */
    private val adapter by lazy {
        PriceItemAdapter(null)
    }

    init {
        binding.n.addItemDecoration(
            SpacingItemDecoration(
                rightMargin = (2 * Resources.getSystem().displayMetrics.density).toInt(),
                bottomMargin = (2 * Resources.getSystem().displayMetrics.density).toInt(),
            )
        )
    }

    override fun bindItem(item: BuyBoxViewData.CheaperItem) {
        withBinding {
            bindData(item, this)
        }
    }

    private fun bindData(item: BuyBoxViewData.CheaperItem, binding: BuyBoxCheaperItemBinding) {
        binding.data = item

        // Only the first badge is shown; with a null or empty badge list, b is hidden.
        item.badges?.getOrNull(0)?.let { tags ->
            binding.b.visibility = View.VISIBLE
            binding.o.text = tags.text
        } ?: hide(binding.b)

        // A null or empty tag list hides n
        binding.n.visibility = if (item.tags.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.tags?.let { tags ->
            if (tags.isNotEmpty()) {
                // Passing true lets the RecyclerView recycle the views it currently holds before
                // showing the new list.
                binding.n.swapAdapter(adapter, true)
                // The last tag is flagged selected before the list is handed to the adapter, so it
                // binds in the selected state.
                tags.last().isSelected = true
                adapter.items = tags
            }
        } ?: hide(binding.n)

        binding.j.setOnClickListener { view ->
            TrackerDsl2.click { trackOpenPopover(view, item, this) }
            // The tooltip content is built fresh from item.popup on every tap, and dismissing the
            // popover logs the close event.
            PopoverController(
                context = context,
                popoverViewData = PopoverViewData(PopoverViewData.Type.Default),
                contentView = createToolTipView(item.popup),
                closable = true,
                onDismiss = {
                    trackClosePopover(item, view)
                }
            ).show(view, 8)
        }
        // Tapping anywhere else on the row logs the compare click and then opens the compare
        // button URL.
        binding.root.setOnClickListener { view ->
            TrackerDsl2.click { trackCompareClick(view, item, this) }
            NavigationDsl.navigation { openUrl(item.compareItemButton.url, this) }
        }

        // a and e share one handler, so both log the same events and open item.brand.
        binding.a.setOnClickListener { trackAndOpen(it, item.brand) }
        binding.e.setOnClickListener { trackAndOpen(it, item.brand) }
    }

    private fun trackOpenPopover(view: View, item: BuyBoxViewData.CheaperItem, tracker: ClickTrackerScope) {
        tracker.click(view, item.popup.tracking.open?.uts)
    }

    private fun trackClosePopover(item: BuyBoxViewData.CheaperItem, clickView: View) {
        // No close event is sent when the popup has no close tracking.
        item.popup.tracking.close?.let { tracking ->
            TrackerDsl2.click {
                click(clickView, uts = tracking.uts)
            }
        }
    }

    private fun trackCompareClick(view: View, item: BuyBoxViewData.CheaperItem, tracker: ClickTrackerScope) {
        tracker.click(view, item.compareItemButton.tracking?.uts)
    }

    private fun trackAndOpen(
        clickView: View,
        url: String?
    ) {
        // Logs the row's own click tracking, then the lowest-price button click, and only then
        // opens the URL.
        trackClick(context, currentItem.aTracking?.click)
        TrackerDsl2.click {
            trackLowestPriceClick(clickView, this)
        }
        NavigationDsl.navigation {
            openUrl(url, this)
        }
    }

    private fun trackLowestPriceClick(view: View, tracker: ClickTrackerScope) {
        tracker.click(view, currentItem.lowestPriceBuyButton.tracking?.uts)
    }

    private fun openUrl(url: String?, scope: NavigationScope) =
        scope.create(context, url).open(context)

    private fun createToolTipView(toolTipData: BuyBoxViewData.CheaperItem.PopupContent): ConstraintLayout {
        val binding = ToolTipBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.tool_tip, null, false)
        )

        binding.b.text = toolTipData.text

        // Size the text to the screen width minus the horizontal spacing
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            context.screenWidth - (102 * Resources.getSystem().displayMetrics.density).toInt(),
            View.MeasureSpec.EXACTLY
        )
        // An unspecified height lets the text wrap at the exact width and report its full wrapped
        // height.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.b.measure(widthMeasureSpec, heightMeasureSpec)
        // The measured size is fixed on the view, so the popover keeps this size when it lays out
        // the content.
        binding.b.height = binding.b.measuredHeight
        binding.b.width = binding.b.measuredWidth
        return binding.root
    }

    inner class PriceItemAdapter(
        var items: List<BuyBoxViewData.CheaperItem.BuyBoxTag>?
    ) :
        RecyclerView.Adapter<PriceItemViewHolder>() {
        override fun getItemCount(): Int {
            // A null list reports zero rows.
            return items?.size ?: 0
        }

        override fun onBindViewHolder(holder: PriceItemViewHolder, position: Int) {
            // getOrNull leaves the holder unbound when a position is outside the current list.
            items?.getOrNull(position)?.let { item ->
                holder.bindItem(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceItemViewHolder {
            return PriceItemViewHolder(parent)
        }
    }
}
