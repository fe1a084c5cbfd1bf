/*
 * Binds one cheaper-item entry of the buy box to its layout: the first text fills a text area,
 * tags fill a recycler through a lazily created inner adapter, and click listeners send tracking
 * before dispatching actions. Each tooltip tap inflates and measures a fresh content view and
 * hands it to a PopoverView, whose close callback sends the close tracking. The open area and open
 * button share one extension that sends two trackings and opens the item url.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.BuyBoxCheaperItemBinding
import com.ebay.kr.gmarket.benchmarkable.databinding.ToolTipBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.BuyBoxViewData
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.montelena.util.TrackingUtil
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData
import decoration.PaddingDecoration
import action.ActionDispatcher
import intent.IntentSender

class BuyBoxCheaperItemViewHolder(parent: ViewGroup, lifecycleOwner: LifecycleOwner,intentSender: IntentSender? = null) : TrackingViewHolder<BuyBoxViewData.BuyBoxItem2, BuyBoxCheaperItemBinding>(BuyBoxCheaperItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner,intentSender) {
    /**
     * Created once per holder with no tags; bindItem assigns the list on each bind.
     */
    private val tagAdapter: TagAdapter by lazy {
        TagAdapter(null)
    }

    init {
        // Added in init so the spacing is applied once per holder, not once per bind; at density 3
        // the 2 becomes 6px on the right and bottom.
        binding.rvTags.addItemDecoration(
            PaddingDecoration(
                right = (2 * Resources.getSystem().displayMetrics.density).toInt(),
                bottom = (2 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
    }

    inner class TagAdapter(var tags: List<BuyBoxViewData.BuyBoxItem2.BuyBoxItemText>?) : RecyclerView.Adapter<CheaperItemViewHolder>() {
        override fun getItemCount(): Int {
            // A null tag list yields zero rows.
            return tags?.size ?: 0
        }

        override fun onBindViewHolder(holder: CheaperItemViewHolder, position: Int) {
            // A position past the list end binds nothing.
            tags?.getOrNull(position)?.let {
                holder.bindItem(it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheaperItemViewHolder {
            return CheaperItemViewHolder(parent)
        }
    }

    fun createToolTipView(toolTipData: BuyBoxViewData.BuyBoxItem2.PopupData): ConstraintLayout {
        return LayoutInflater.from(context).inflate(R.layout.tool_tip, null, false).let {
            val toolTipBinding = ToolTipBinding.bind(it)
            toolTipBinding.tvToolTip.text = toolTipData.text
            // Fix the tooltip text size to the screen width minus the side margins
            val widthSpec = View.MeasureSpec.makeMeasureSpec((context.screenWidth() - (102 * Resources.getSystem().displayMetrics.density).toInt()), View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            toolTipBinding.tvToolTip.measure(widthSpec, heightSpec)
            // Copying the measured size into fixed width and height keeps that size inside the
            // popover; a 1080px screen at density 3 gives 1080 - 306 = 774px wide, with the height
            // wrapping to however many lines the text needs.
            toolTipBinding.tvToolTip.height = toolTipBinding.tvToolTip.measuredHeight
            toolTipBinding.tvToolTip.width = toolTipBinding.tvToolTip.measuredWidth
            toolTipBinding.root
        }
    }

    private fun View.openVip(url: String) {
        // The qualified context is required because inside this View extension plain `this` is the
        // clicked view; the item's click a-tracking is sent first, then the buy button tracking,
        // then the url action.
        this@BuyBoxCheaperItemViewHolder.context.sendATracking(item.aTracking?.click)
        TrackingUtil.sendTracking(this, item.lowestPriceBuyButton.tracking?.trackingData())
        ActionDispatcher.dispatch {
            it.create(this@BuyBoxCheaperItemViewHolder.context, url).execute(this@BuyBoxCheaperItemViewHolder.context)
        }
    }

    override fun bindItem(item: BuyBoxViewData.BuyBoxItem2) {
        withBinding {
            it.data = item

            // Only the first text is shown; a null list or an empty one hides the text area.
            item.texts()?.getOrNull(0)?.let { text ->
                it.tvText.text = text.text
            } ?: hide(it.textArea)

            // Only a null tag list hides the recycler; an empty non-null list leaves it as it is
            // without an adapter swap.
            item.tags()?.let {tags ->
                if(tags.isNotEmpty()) {
                    // Passing true removes and recycles any views the previous adapter left.
                    it.rvTags.swapAdapter(tagAdapter, true)
                    // The flag is set on the list element itself, so it stays on the shared item
                    // data.
                    tags.last().isLast = true
                    tagAdapter.tags = tags
                }
            } ?: hide(it.rvTags)

            it.btnToolTip.setOnClickListener { view: View ->
                val tooltipData = item.popup
                TrackingUtil.sendTracking(view, tooltipData.tracking.open?.trackingData())
                // Built per tap with a newly measured tooltip view; the trailing lambda runs when
                // the popover closes.
                PopoverView(
                    context,
                    PopoverViewData(PopoverViewData.Type.Default),
                    createToolTipView(item.popup),
                    true
                ) {
                    // Close tracking is sent only when the popup provides it.
                    item.popup.tracking.close?.let { closeTrackingInfo ->
                        TrackingUtil.sendTracking(view, closeTrackingInfo.trackingData())
                    }
                }.show(view, 8)
            }

            it.btnCompareItem.setOnClickListener { view: View ->
                TrackingUtil.sendTracking(view, item.compareItemButton.tracking?.trackingData())
                ActionDispatcher.dispatch {
                    it.create(context, item.compareItemButton.url()).execute(context)
                }
            }

            // The area and the button both route through openVip, so either tap sends the same
            // tracking and opens the same url.
            it.areaOpenVip.setOnClickListener { view ->
                view.openVip(item.url())
            }

            it.btnOpenVip.setOnClickListener { view ->
                view.openVip(item.url())
            }
        }
    }
}
