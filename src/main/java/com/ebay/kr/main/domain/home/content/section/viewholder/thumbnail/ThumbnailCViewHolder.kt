/*
 * Shows a section as a two-row horizontal grid of thumbnail cells with its own scroll indicator.
 * Each bind sizes the indicator from the item count and screen width. It then installs a scroll
 * listener that shifts the indicator's left margin as the grid scrolls, and hands the items to a
 * MageAdapter that builds ThumbnailCCellHolder cells. The adapter's update events are observed on
 * the given lifecycle owner and scroll the grid back to the start. A private decoration adds
 * start, end and between-item gaps.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ThumbnailCBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailCSection
import com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail.child.ThumbnailCCellHolder
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import java.util.UUID
import kotlin.math.ceil
import metrics.LayoutMetrics

class ThumbnailCViewHolder(
    parent: ViewGroup,
    val viewLifecycleOwner: LifecycleOwner,
) : BindingViewHolder<ThumbnailCSection, ThumbnailCBinding>(parent, R.layout.thumbnail_c), EventAware {
    /**
     * The value is random for each instance, so getEventKey gives each holder its own key when the
     * holder is passed to ObserverWrapper.
     */
    private val uuid = UUID.randomUUID().toString()

    override val binding: ThumbnailCBinding? by lazy { DataBindingUtil.bind<ThumbnailCBinding>(itemView) }

    private val mageAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<WelvoRia, ThumbnailCCellHolder> {
                ThumbnailCCellHolder(it, true)
            }
        }
    )

    private val decoration = ThumbnailCSpacingDecoration()

    private var scrollListener: ThumbnailCScrollListener? = null

    init {
        setupGridLayout()
        observeLiveData()
    }

    override fun getEventKey(): String {
        return uuid
    }

    private fun observeLiveData() {
        // Observation is tied to viewLifecycleOwner rather than to a bind, so it is registered
        // once in init, and each adapter update event scrolls the grid to position 0.
        mageAdapter.updateEvents.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                this,
                { _, _ ->
                    binding?.recyclerView?.apply {
                        scrollToPosition(0)
                    }
                }
            )
        )
    }

    private fun setupGridLayout() {
        binding?.apply {
            recyclerView.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                    bottomMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                }
                // Two spans with horizontal orientation fill each column top to bottom, so adapter
                // positions 0 and 1 form the first column, which the decoration's start gap relies
                // on.
                layoutManager = GridLayoutManager(
                    context,
                    2
                ).apply {
                    orientation = GridLayoutManager.HORIZONTAL
                    isUsingSpansToEstimateScrollbarDimensions = true
                }
                contentDescription = context.getString(R.string.common_content_desc_item_swipe)
                addItemDecoration(decoration)
                adapter = this@ThumbnailCViewHolder.mageAdapter
            }
        }
    }

    private fun updateItemWidth(totalItemCount: Int) {
        val itemWidth = 64 * Resources.getSystem().displayMetrics.density
        // baseWidth is the content width: one 64dp column per two items, rounded up.
        val baseWidth = itemWidth * ceil(totalItemCount / 2.0)
        // Width of the content that lies beyond the screen
        val scrollRange = baseWidth - LayoutMetrics.getScreenWidth(itemView.context)
        val basicScrollWidthMargin = 56 * Resources.getSystem().displayMetrics.density
        // Worked case at density 1 on a 360px screen with 20 items: baseWidth is 640, scrollRange
        // 280, maxView ceil(640 / 56) = 12, and finalWidth 56 - 280 / 12 ≈ 32.7, stored as 32.
        // maxView is also the divisor the listener uses to map scroll offset to indicator margin.
        val maxView = ceil(baseWidth / basicScrollWidthMargin)
        // The scroll indicator gets narrower the more there is to scroll
        val finalWidth = basicScrollWidthMargin - (scrollRange / maxView)
        val layoutParams = binding?.scrollIndicator?.layoutParams
        layoutParams?.width = finalWidth.toInt()
        binding?.scrollIndicator?.layoutParams = layoutParams
        // The previous listener is removed first so that rebinding does not stack several
        // listeners that each move the indicator.
        scrollListener?.let { binding?.recyclerView?.removeOnScrollListener(it) }
        binding?.recyclerView?.addOnScrollListener(
            ThumbnailCScrollListener(
                scale = maxView,
                holder = this@ThumbnailCViewHolder,
            ).also { scrollListener = it }
        )
    }

    override fun bindItem(item: ThumbnailCSection) {
        // The indicator is resized only when items exist; a null list still reaches setItems as
        // null.
        item.content.items?.let {
            updateItemWidth(it.size)
        }
        mageAdapter.setItems(
            item.content.items
                ?.map {
                    WelvoRia(
                        data = it,
                    )
                }
        )
    }

    private class ThumbnailCSpacingDecoration : RecyclerView.ItemDecoration() {
        private val borderOffsetSmall = (2 * Resources.getSystem().displayMetrics.density).toInt()
        private val borderOffsetLarge =
            (6 * Resources.getSystem().displayMetrics.density).toInt()
        private val startSpace = (14 * Resources.getSystem().displayMetrics.density).toInt()
        private val endSpace = (14 * Resources.getSystem().displayMetrics.density).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            outRect.bottom = borderOffsetLarge

            // Every cell gets a 6dp bottom gap. The first column gets 14dp on the left, only the
            // very last position gets 14dp on the right, and all others get 2dp, so the other item
            // in a full final column keeps the 2dp gap.
            when (parent.getChildAdapterPosition(view)) {
                0, 1 -> {
                    outRect.left = startSpace
                    outRect.right = borderOffsetSmall
                }

                else -> {
                    val childPosition = parent.getChildAdapterPosition(view)
                    // If the adapter is null, no right offset is set for that cell.
                    parent.adapter?.let {
                        if (childPosition == it.itemCount - 1) {
                            outRect.right = endSpace
                        } else {
                            outRect.right = borderOffsetSmall
                        }
                    }
                }
            }
        }
    }

    private class ThumbnailCScrollListener(
        private val scale: Double,
        private val holder: ThumbnailCViewHolder,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The horizontal offset is divided by the scale from updateItemWidth and rounded up;
            // in the worked case, an offset of 280 gives a 24px left margin.
            val scroll = ceil(recyclerView.computeHorizontalScrollOffset() / scale).toInt()
            val target = holder.binding?.scrollIndicator?.layoutParams as ViewGroup.MarginLayoutParams
            target.setMargins(scroll, 0, 0, 0)
            // Reassigning layoutParams makes the indicator pick up the new margin.
            holder.binding?.scrollIndicator?.layoutParams = target
        }
    }
}
