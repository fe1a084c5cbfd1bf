/*
 * Binds a coupon section whose coupon children sit in a RecyclerView that collapses to the first
 * three entries. bindData filters the first tab's components into visibleItems, sets up either the
 * action button or the tab's expand button, then calls updateItems with the item's selected flag.
 * updateItems reads visibleItems and submits either the truncated or the full list, so it must run
 * after bindData has filled that field. The holder joins the lifecycle as an observer in onShown
 * and leaves in stopAnimation, so onResume only posts title and tab impression tracking while the
 * section is shown.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.coupon

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.R
import com.ebay.kr.gmarketui.widget.TypedAccessibilityDelegate
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import app.ui.binding.CouponSectionBinding
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.CouponComponentModel
import app.itemcard.CouponItemViewHolder
import app.home.model2.CouponListChildItem
import app.home.model2.CouponListItem
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import viewbinding.inflate
import app.search.viewholder.BaseResultViewHolder

class CouponViewHolder2 private constructor(
    private val binding: CouponSectionBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel
) : BaseResultViewHolder(binding.root), DefaultLifecycleObserver {

    constructor(
        group: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        viewModel: ContentViewModel
    ) : this(
        group.inflate<CouponSectionBinding>(R.layout.section_coupon_list, group, false),
        lifecycleOwner,
        viewModel
    )

    private val adapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(
            CallbackPair(
                { it is CouponListChildItem },
                { CouponItemViewHolder(it, lifecycleOwner, viewModel) }
            )
        )
    })
    private var visibleItems: List<CouponComponentModel>? = null
    private val maxVisibleCount = 3

    init {
        binding.listener = this

        binding.recyclerView.apply {
            addItemDecoration(
                GridSpacingItemDecoration(0f, 0f, 0f, 8f, 0)
            )
            // No item animator, so expanding or collapsing swaps the list without change
            // animations.
            itemAnimator = null
            adapter = this@CouponViewHolder2.adapter
        }
    }

    override fun bindData(item: DiffableItem) {
        val item = item as CouponListItem
        // Only the first tab is read; a null tab list or an empty one leaves visibleItems null.
        val couponTab = item.data.tabs?.getOrNull(0)
        // only components that carry a coupon or a landing action
        visibleItems = couponTab?.components?.filter { it.actionButtonComponentModel?.couponEventData != null || it.actionButtonComponentModel?.urlLandingData != null }

        binding.apply {
            // Hidden up front so a recycled holder does not keep the previous section's button;
            // only the tab branch below shows it again.
            bottomButton.visibility = View.GONE

            val actionButtonData = item.data.actionButton
            // A section-level action button takes precedence, and the tab's bottom button is
            // considered only when it is absent.
            if (actionButtonData != null) {
                button.apply {
                    // The action button shows only when its component type is set.
                    val visible = actionButtonData.buttonComponentType != null
                    visibility = if (visible) View.VISIBLE else View.GONE
                    if (visible) {
                        setCouponApiHelper(this@CouponViewHolder2.viewModel)
                        actionButtonData.contentType = (this@CouponViewHolder2.item as CouponListItem).templateCode
                        setActionButtonComponent(actionButtonData)
                        setUseBottomPadding(false)
                    }
                }
            } else {
                // tab bottom button
                item.data.tabs?.getOrNull(0)?.bottomButton?.let { tabBtnData ->

                    if((visibleItems?.size ?: 0) > maxVisibleCount) {
                        bottomButton.apply {
                            // The starting expanded state comes from the item's selected flag;
                            // each click asks updateItems for the opposite of the button's current
                            // state.
                            setExpanded((this@CouponViewHolder2.item as CouponListItem).selected)
                            visibility = View.VISIBLE
                            setBottomButtonComponent(tabBtnData)
                            setClickCallback { updateItems(!this.isExpanded()) }
                        }
                    }

                }
            }

            // Inside binding.apply this is the binding's viewModel variable, set to the section
            // data; the holder's ContentViewModel is reached through this@CouponViewHolder2.
            viewModel = item.data

            // The title shows when either line is non-empty; null lines count as empty.
            titleVisible =
                item.data.titleArea?.title1?.isNotEmpty() == true || item.data.titleArea?.title2?.isNotEmpty() == true
            // A null tab list gives size 0, so the tab area is hidden.
            tabVisible = (item.data.tabs?.size ?: 0) != 0

            // coupon tab expanded
            updateItems(item.selected)

            if (item.data.titleArea?.landingUrl == null) {
                badgeView.root.accessibilityDelegate = TypedAccessibilityDelegate(1)
            }
        }
    }

    override fun onShown() {
        // Lifecycle brings a newly added observer up to the current state, so onResume fires right
        // away when the owner is already resumed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        // Removing the observer stops impression tracking until the next onShown.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * The representative banner's landing URL, when present, is posted through the view model; the
     * banner click is sent whether or not that URL exists.
     */
    override fun onDetach(view: View) {
        (item as CouponListItem).data.representativeBanner?.apply {
            landingUrl?.let { landingUrl ->
                viewModel.postAlarm(landingUrl)
            }

            ClickTracker.sendClick(view, uts)
        }
    }

    /** The coupon list item this holder shows. */
    fun currentItem(): Any? = item

    /** Shows the whole list or only its first coupons after the expand button was clicked. */
    fun onExpandChanged(isExpanded: Boolean) = updateItems(isExpanded)

    /**
     * With 5 visible items, collapsed gives the first 3 and expanded gives all 5; with 3 or fewer
     * both give every item, and null visibleItems submits null.
     */
    fun updateItems(isExpanded: Boolean) {
        val itemSize = visibleItems?.size ?: 0
        val items = if(!isExpanded && itemSize > maxVisibleCount) {
            visibleItems?.subList(0, maxVisibleCount)
        } else {
            visibleItems
        }?.map { CouponListChildItem(it) }

        adapter.submitItems(items)
    }

    /**
     * When the title area has a shortcut landing URL, it is run with the holder's context and a
     * click is sent with the title tracking data.
     */
    override fun onViewDetached(view: View) {
        (item as CouponListItem).data.titleArea?.shortcutLandingUrl?.let { url ->
            UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, url, false, true).execute(itemView.context)

            ClickTracker.sendClick(view, ((item as CouponListItem).data.titleArea?.uts))
        }
    }

    /**
     * Posts impression tracking for the title area and for the first tab, each only when its
     * impression data is present.
     */
    override fun onResume(owner: LifecycleOwner) {
        (item as CouponListItem).data.titleArea?.apply {
            impressionUts?.let { viewModel.postUtsTracking(it) }
        }

        (item as CouponListItem).data.tabs?.getOrNull(0)?.apply {
            impressionUts?.let { viewModel.postUtsTracking(it) }
        }
    }

    /**
     * The remaining lifecycle callbacks do nothing; only onResume is used.
     */
    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {}
}
