/*
 * Binds a tabbed carousel item into a tab strip, a component list, an item list and a bottom
 * button. onBindView fills the tab strip, scrolls to the selected tab, sets the component list's
 * visibility and schedules a one-shot relayout before the next draw. onTabSelected resubmits the
 * items built for the index it is given, scrolls the component list, and then refreshes the item
 * list's visibility and the bottom button in that order. After bindData, every method reads the
 * bound item as GroupItemCarouselBItem, so each of them needs a bind to have run first. Title and
 * selected-tab impressions are posted each time the lifecycle resumes.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.compose.foundation.w0_2
import androidx.compose.material3.internal.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView
import com.ebay.kr.main.common.widget.BottomComponentButton
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealItemDispatcher
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import databinding.GroupTabContentBinding
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.GroupItemCarouselBItem
import color.ColorParser
import app.tracking.view.TrackingViewHolder
import viewext.ViewVisibility

class GroupTabContentViewHolder(viewGroup: ViewGroup, lifecycleOwner: LifecycleOwner, val viewModel: ContentViewModel) :
    TrackingViewHolder<GroupTabContentBinding>(inflateBinding(viewGroup), lifecycleOwner, viewModel) {
    /**
     * Only tabDecoration is added in this class; the other two decorations are exposed as fields.
     */
    private val tabDecoration = GridSpacingItemDecoration(16f, 16f, 4f, 0f, 56)
    @JvmField
    val itemDecoration = GridSpacingItemDecoration(16f, 16f, 1f, 0f, 56)
    @JvmField
    val buttonDecoration = GridSpacingItemDecoration(16f, 16f, 8f, 0f, 56)

    /**
     * Despite its name, this adapter backs the tab strip: onBindView attaches it to
     * tabRecyclerView.
     */
    @JvmField
    val itemAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(DealItemDispatcher(8), DealItemDispatcher(9)))
        }
    )
    /**
     * Receives the items that onTabSelected builds for the chosen index.
     */
    @JvmField
    val subTabAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(DealItemDispatcher(6), DealItemDispatcher(7)))
        }
    )
    @JvmField
    val cardAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(DealItemDispatcher(10), x_2(lifecycleOwner, 14, this@GroupTabContentViewHolder)))
        }
    )

    /**
     * The index picks the binder's role: 0 is passed with the tab items, 1 with the items built in
     * onTabSelected, and 2 is created for the item list's visibility.
     */
    @JvmField
    val selectionCallback = CarouselTabBinder(this, 0)

    @JvmField
    val cardCallback = CarouselTabBinder(this, 1)

    /** The holder's [binding], under the name CarouselTabBinder reads it. */
    @JvmField
    val component: GroupTabContentBinding = binding

    companion object {
        /**
         * Runs in the companion so the binding can be built before the superclass constructor
         * receives it.
         */
        private fun inflateBinding(viewGroup: ViewGroup): GroupTabContentBinding {
            val view = LayoutInflater.from(viewGroup.context).inflate(2131558939, viewGroup, false)
            // This view is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById(view, 2131362126) as ConstraintLayout? == null) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362126))
            }
            val bottomButton = ViewBindings.findChildViewById(view, 2131362130) as BottomComponentButton?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362130))
            val componentRecyclerView = ViewBindings.findChildViewById(view, 2131363683) as TouchAwareRecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363683))
            val itemRecyclerView = ViewBindings.findChildViewById(view, 2131363722) as TouchAwareRecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363722))
            val tabRecyclerView = ViewBindings.findChildViewById(view, 2131363749) as TouchAwareRecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363749))
            // The root must be a ConstraintLayout, or the cast throws.
            return GroupTabContentBinding(
                view as ConstraintLayout,
                bottomButton,
                componentRecyclerView,
                itemRecyclerView,
                tabRecyclerView
            )
        }
    }

    /** The list hands the holder a carousel B item, whose views [onBindView] sets. */
    override fun bindData(item: DiffableItem) = onBindView(item as GroupItemCarouselBItem)

    fun onBindView(data: GroupItemCarouselBItem) {
        val contentBinding = binding as GroupTabContentBinding
        with(contentBinding.tabRecyclerView) {
            val hasTabs = data.data.hasTabs()
            visibility = if (hasTabs) View.VISIBLE else View.GONE
            if (hasTabs) {
                // The adapter is attached only on the first bind with tabs, with the item animator
                // turned off; later binds reuse it and only submit new items.
                if (adapter == null) {
                    itemAnimator = null
                    adapter = itemAdapter
                }

                // addItemDecoration runs on every bind with tabs, so the same spacing would be
                // added again each time unless the preceding call clears it.
                ColorParser.removeItemDecorations(this)
                addItemDecoration(tabDecoration)

                itemAdapter.submitItems(data.buildTabItems(selectionCallback, data.selectedTabIndex))
            }

            // The scroll runs even when the tab strip is hidden.
            scrollToPosition(data.selectedTabIndex)
        }

        // Example: with selectedTabIndex 2 and a map entry 2 to 1 this gives 1; with no entry for
        // 2 it gives 0.
        val mappedTabIndex = data.tabIndexMap[data.selectedTabIndex] ?: 0
        // Null tabs, an index out of range, or null components each give 0, which hides the
        // component list.
        val componentCount = data.data.tabs?.getOrNull(data.selectedTabIndex)?.components?.size ?: 0
        ViewVisibility.setVisibleIf(
            contentBinding.componentRecyclerView,
            componentCount > 0,
            w0_2(this, data, mappedTabIndex, 4)
        )

        val root = contentBinding.rootLayout
        // The relayout runs once, just before the next draw, after the new content has been laid
        // out.
        OneShotPreDrawListener.add(root, ConstraintLayoutRelayout(root, 0))
    }

    fun updateBottomButton(selectedItemIndex: Int) {
        val contentBinding = binding as GroupTabContentBinding
        (item as GroupItemCarouselBItem).data.tabs?.getOrNull((item as GroupItemCarouselBItem).selectedTabIndex)?.let {
            // An index with no component gives null, and that null is still passed to the button
            // and to its click action.
            val bottomButtonComponent = it.components?.getOrNull(selectedItemIndex)?.bottomButtonModel()
            with(contentBinding.bottomButton) {
                bottomButtonComponent?.markClicked()
                setBottomButtonComponent(bottomButtonComponent)
                setClickCallback(BottomButtonClickAction(bottomButtonComponent, this, 0))
            }
        }
    }

    /**
     * The items are submitted before the scroll, so the scroll targets the new list, and the
     * bottom button is updated last for the same index.
     */
    fun onTabSelected(selectedItemIndex: Int) {
        val componentRecyclerView = (binding as GroupTabContentBinding).componentRecyclerView
        subTabAdapter.submitItems((item as GroupItemCarouselBItem).buildItems(cardCallback, selectedItemIndex))
        ColorParser.scrollToTab(componentRecyclerView, selectedItemIndex)
        updateItemCountVisibility()
        updateBottomButton(selectedItemIndex)
    }

    fun updateItemCountVisibility() {
        val itemRecyclerView = (binding as GroupTabContentBinding).itemRecyclerView
        with((item as GroupItemCarouselBItem)) {
            // Uses the same fallbacks as onBindView: a missing map entry selects component 0, and
            // any null along the chain counts as 0 cards, which hides the item list.
            val itemCount = data.tabs?.getOrNull(selectedTabIndex)?.components
                ?.getOrNull(tabIndexMap[selectedTabIndex] ?: 0)?.cardItems()?.size ?: 0
            ViewVisibility.setVisibleIf(
                itemRecyclerView,
                itemCount > 0,
                CarouselTabBinder(this@GroupTabContentViewHolder, 2)
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Impressions are posted again on every resume, not just on the first bind.
        sendTrackingData()
    }

    fun sendTrackingData() {
        with((item as GroupItemCarouselBItem)) {
            data.titleArea?.impressionUts?.let {
                viewModel.postUtsTracking(it)
            }
            data.tabs?.let { tabs ->
                if (selectedTabIndex !in tabs.indices) return@let
                tabs[selectedTabIndex]?.impressionUts?.let {
                    viewModel.postUtsTracking(it)
                }
            }
        }
    }
}
