/*
 * Shows the home best section as a title with a nested vertical list of items. bindItem reads the
 * model's bestSection, sets the title and has-items flag on the binding, and turns
 * HOME_SHOPPING_BEST display views into numbered HomeShoppingBestItem rows for the adapter. The
 * adapter is built during construction and attached in init, using a non-scrolling layout and
 * drawn dividers. onMoreClick sends the ADDITIONAL_TEXT view's tracking data and opens the corner
 * tab activity.
 */
package com.ebay.kr.syrotro.home.viewholder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import color.ColorParser
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.DefaultItemDecoration
import com.ebay.kr.gmarket.databinding.BestBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.syrotro.corner.home.SyroTroCornerHomeViewModel
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity
import com.ebay.kr.syrotro.data.HomeDisplayView
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import listitem.HomeShoppingBestItem

class BestViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerHomeViewModel,
    private val bestBinding: BestBinding = BestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseViewHolder2<SyroTroModel, BestBinding>(bestBinding.root) {

    override fun bindItem(item: SyroTroModel) {
        // Passing this to the binding lets the layout's click bindings reach onMoreClick.
        getBinding().setViewHolder(this)
        val item = item.bestSection
        // A null section or a null title falls back to the string resource.
        getBinding().setTitle(item?.title ?: getContext().getString(R.string.title_best))
        // A null section or a null list both give false, the same as an empty list.
        getBinding().setHasItems(item?.displayViews?.isNotEmpty() == true)
        // Filtering runs before mapIndexed, so positions count only the kept rows: for views
        // [BEST, ADDITIONAL_TEXT, BEST], the positions are 0 and 1. When displayViews is null, the
        // adapter keeps whatever items it held before.
        item?.displayViews?.let { displayViews ->
            adapter.setItems(displayViews
                .filter { it.contentType == HomeDisplayView.ContentType.HOME_SHOPPING_BEST }
                .mapIndexed { index, displayView ->
                    HomeShoppingBestItem(
                        imageUrl = displayView.imageUrl,
                        name = displayView.name,
                        finalAmount = displayView.finalAmount,
                        clickTrackingInfo = displayView.clickTrackingInfo
                    ).apply {
                        position = index
                    }
                }
            )
        }
    }

    override fun getBinding(): BestBinding {
        return bestBinding
    }

    /**
     * getItem() is the model last bound, so tracking uses the same bestSection that filled the
     * list.
     */
    fun onMoreClick(view: View) {
        sendUTSClick(
            view,
            getItem().bestSection?.displayViews
                ?.firstOrNull { it.contentType == HomeDisplayView.ContentType.ADDITIONAL_TEXT }
                ?.clickTrackingInfo?.utsTrackingData
        )

        // eventId is read from the view model when the click happens, not when the item is bound.
        SyroTroCornerTabActivity.start(
            getContext(),
            1,
            eventId = viewModel.resultLiveData.value,
            companyId = null
        )
    }

    private val adapter =
        MageAdapter(
            ViewHolderFactory().apply {
                // A row gets BestItemViewHolder only when it is a HomeShoppingBestItem.
                map<ListItem<*>, BestItemViewHolder>(
                        additionalChecker = { it is HomeShoppingBestItem },
                        factory = { BestItemViewHolder(it) }
                    )
            }
        )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the adapter property, or setRecyclerView would attach an adapter that is not yet
     * set.
     */
    init {
        setRecyclerView()
    }

    class DividerDecoration : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply {
            color = ColorParser.ColorResolver.parseColor("#f2f2f2")
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // This reserves a 1dp gap under every item, including the last, and the divider is
            // drawn into it. At density 3 the gap is 3px.
            outRect.bottom = (1 * Resources.getSystem().displayMetrics.density).toInt()
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            val dividerThickness = 1 * Resources.getSystem().displayMetrics.density
            // The divider is inset 16dp on each side. At density 2 and a width of 720px, it spans
            // from 32 to 688.
            val padding = 16 * Resources.getSystem().displayMetrics.density

            val left = padding
            val right = parent.width - padding

            // No divider below the last child
            parent.children.forEachIndexed { index, child ->
                if (index != parent.childCount - 1) {
                    // The divider starts at the child's bottom edge, which is the top of the gap
                    // reserved in getItemOffsets.
                    val top = child.bottom.toFloat()
                    val bottom = top + dividerThickness

                    c.drawRect(left, top, right, bottom, paint)
                }
            }
        }
    }

    private fun setRecyclerView() {
        bestBinding.recyclerView.apply {
            adapter = this@BestViewHolder.adapter

            // The list is shown in full inside the parent, so it never scrolls on its own
            layoutManager = object : LinearLayoutManager(context) {
                // The list never scrolls by itself, so the parent must give it room for all its
                // rows.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            addItemDecoration(DividerDecoration())
            // RecyclerView adds together the offsets from every decoration, so this one's spacing
            // stacks on the 1dp gap.
            addItemDecoration(DefaultItemDecoration())
        }
    }
}
