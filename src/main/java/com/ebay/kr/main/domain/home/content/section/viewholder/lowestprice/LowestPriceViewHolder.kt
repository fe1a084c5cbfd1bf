/*
 * Shows a paged grid of product cards for a lowest-price section. bindData reads the first tab,
 * slices its components into pages of six and submits them to an inner GroupedAdapter, whose one
 * registered entry draws CarouselETypeChildViewData with ItemCardViewHolder. The current page is
 * the tab's currentIndex, and updateItems rebuilds that slice on bind and whenever the item's
 * callback fires. Coupon data from the view model is kept in dealInfoList and matched to cards by
 * item number. Card animations start in onShown or after a page change, and stopAnimation halts
 * them and detaches the callback.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.lowestprice

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.BottomButtonBinding3
import color.ColorParser
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.data.CarouselETypeChildViewData
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import app.recyclerview.decor.GridSpacingDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.binding.inflateBinding
import app.task.ItemCardViewHolder
import kotlin.jvm.Synchronized
import app.home.model2.ItemLowestPriceListItem
import util.isNotNullOrEmpty
import app.tracking.view.TrackingViewHolder

internal class LowestPriceViewHolder(
    group: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel
) : TrackingViewHolder<BottomButtonBinding3>(
    group.inflateBinding(R.layout.section_item_lowest_price, group, false),
    lifecycleOwner,
    viewModel
) {

    private val adapter: GroupedAdapter
    // Number of cards shown per page (3 columns x 2 rows)
    private val spanCount = 3 * 2
    /**
     * Coupon entries for this section's label; null when couponResponseMap is null or has no entry
     * for the label, in which case no card gets normalGoods.
     */
    private var dealInfoList: List<GoodsWithCouponData>? = null

    init {
        adapter = GroupedAdapter(
            ItemRegistry().apply {
                addEntry(
                    CallbackPair(
                        { item -> item is CarouselETypeChildViewData },
                        { parent -> ItemCardViewHolder(parent, lifecycleOwner, viewModel) }
                    )
                )
            }
        )
        val view = binding as BottomButtonBinding3
        view.recyclerView.itemAnimator = null
        view.recyclerView.adapter = adapter
        view.recyclerView.setItemViewCacheSize(1)
        // Three columns against a spanCount of six gives two rows per page.
        view.recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
        view.recyclerView.addItemDecoration(
            // Three columns, no top or bottom edge, 4dp side edges, 16dp and 8dp between cells.
            GridSpacingDecoration(
                3,
                0,
                0,
                (Resources.getSystem().displayMetrics.density * 4f).toInt(),
                (4f * Resources.getSystem().displayMetrics.density).toInt(),
                (16f * Resources.getSystem().displayMetrics.density).toInt(),
                (8f * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
    }

    override fun bindData(item: DiffableItem) {
        item as ItemLowestPriceListItem
        // Lets the page-change path rebuild the grid with animation; stopAnimation sets this back
        // to null.
        item.callback = { updateItems(true) }

        val data = item.data
        // Must be set before updateItems at the end of bind, since the card builder reads it to
        // attach coupon goods.
        dealInfoList = viewModel.couponResponseMap?.get(item.label)

        val binding = this.binding as BottomButtonBinding3
        binding.clickHandler = this
        (data.titleArea)?.let {
            // The gradient is applied only when all three colours are present; otherwise the
            // divider keeps whatever background it already had.
            if (isNotNullOrEmpty(it.bgColor) && isNotNullOrEmpty(it.bgColor2) && isNotNullOrEmpty(it.bgColor3)) {
                binding.divider.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    IntArray(3).also { c ->
                        c[0] = ColorParser.parseColor(it.bgColor)
                        c[1] = ColorParser.parseColor(it.bgColor2)
                        c[2] = ColorParser.parseColor(it.bgColor3)
                    }
                )
            }
        }

        binding.viewModel = data.titleArea
        
        updateItems(false)
        val tabComponent = (item as ItemLowestPriceListItem).data.tabs?.getOrNull(0)
        val totalItemSize = tabComponent?.components?.size ?: 0
        val bottomButtonComponent = tabComponent?.bottomButton
        // Integer division counts only full pages: 11 components give 1 page and hide the button,
        // while 12 to 17 give 2 pages.
        val totalPages = totalItemSize / spanCount
        if (totalPages > 1) {
            binding.bottomButton.visibility = View.VISIBLE
            bottomButtonComponent?.let {
                // Shown positions are one-based, so a currentIndex of 0 displays as page 1.
                it.startPosition = tabComponent!!.currentIndex + 1
                it.endPosition = totalPages
                // Falls back to the item's themeColor when the tab has no selectedColorCode.
                it.buttonLabel = tabComponent.selectedColorCode ?: (item as ItemLowestPriceListItem).themeColor
                it.visible = true
                it.markClicked()
            }
            binding.bottomButton.bottomButtonComponent = bottomButtonComponent
            binding.bottomButton.clickCallback = LowestPriceSelectAction(
                tabComponent, totalPages, this, binding.bottomButton, bottomButtonComponent
            )
        } else {
            binding.bottomButton.visibility = View.GONE
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Impressions are posted again each time the owner resumes, not only on first bind.
        sendTrackingData()
    }

    override fun onShown() {
        super.onShown()
        adapter.startAnimations((binding as BottomButtonBinding3).recyclerView)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        (item as ItemLowestPriceListItem).callback = null
        adapter.stopAnimations((binding as BottomButtonBinding3).recyclerView)
    }

    fun sendTrackingData() {
        (item as ItemLowestPriceListItem).data.titleArea?.impressionUts?.let { viewModel.postUtsTracking(it) }

        (item as ItemLowestPriceListItem).data.tabs?.getOrNull(0)?.let { tab ->
            viewModel.postUtsTracking(tab.impressionUts ?: return@let)
        }
    }

    /**
     * This is reached both from bindData and from the page-change callback.
     */
    @Synchronized
    fun updateItems(startAnimation: Boolean) {
        (item as ItemLowestPriceListItem).data.tabs?.getOrNull(0)?.let { tab ->
            val startIndex = tab.currentIndex * spanCount
            // Page bounds for the current index: currentIndex 1 keeps components 6 through 11.
            val endIndex = spanCount * (tab.currentIndex + 1)

            (tab.components?.filterIndexed { index, _ -> index in startIndex until endIndex }
                ?.mapIndexed { index, component ->
                    CarouselETypeChildViewData(
                        index, (item as ItemLowestPriceListItem).templateCode, component, (item as ItemLowestPriceListItem).themeColor
                    ).also {
                        // The index passed to each card is its position within the page (0 to 5),
                        // not in the whole list; the card takes normalGoods from the first coupon
                        // entry whose couponItemNo equals the component's itemNo, or null when
                        // none matches.
                        it.normalGoods = dealInfoList?.find { card -> card.couponItemNo() == component.itemNo }?.normalGoods
                        it.setExposureKeyData((item as ItemLowestPriceListItem).exposureKeyData)
                    }
                } ?: listOf()).let { items ->
                adapter.submitItems(items)
                // bindData passes false so a plain bind does not animate; onShown starts
                // animations then.
                if (startAnimation) {
                    adapter.startAnimations((binding as BottomButtonBinding3).recyclerView)
                }
            }
        }
    }
}
