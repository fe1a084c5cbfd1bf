/*
 * Shows one home curation section: a theme-deal header with an optional image, title, subtitle,
 * link row and thumbnail, a horizontal tab strip, and a horizontal list of cards for the selected
 * tab. bindItem fills the header and hands the tab list, built with onTabSelected, to tabAdapter.
 * It then calls refreshCards, which turns the selected tab's items into ContentItem2 cards. A tab
 * tap runs selectTab, which swaps the tab items and rebuilds the cards. reorderItem, passed to
 * every card view holder, moves expired cards to the end after a delay; reorderJob holds that
 * pending work, and unbind cancels it, clears Glide images and empties both adapters.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import action.ActionRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemCurationBinding
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.binding.setAccessibilityEnabled
import com.ebay.kr.mage.common.extension.prepareRecyclerView
import com.ebay.kr.mage.common.extension.setSelectedIndex
import com.ebay.kr.mage.common.extension.setVisibleWithClick
import com.ebay.kr.main.domain.home.content.section.data.BrandTabModel
import com.ebay.kr.main.domain.home.content.section.data.ContentItem2
import com.ebay.kr.main.domain.home.content.section.data.CurationData
import com.ebay.kr.main.domain.home.content.section.data.CurationItemModel
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.item.GridItemChildViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.montelena.MontelenaTracker
import decoration.SpacingItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import action.ActionRegistry.open

class ItemCurationViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val sharedRecycledViewPool: RecyclerView.RecycledViewPool,
    private val binding: ItemCurationBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_curation,
        parent,
        false
    )
) : MageViewHolder<CurationItemModel>(binding.root), LifecycleObserver {

    /**
     * One instance per holder; refreshCards adds it again on every call, after
     * prepareRecyclerView.
     */
    private val cardDecoration =
        SpacingItemDecoration(16f, 16f, 8f)
    private val tabDecoration =
        SpacingItemDecoration(16f, 16f, 4f)

    /**
     * Only the latest delayed reorder is kept: reorderItem cancels and replaces it, and unbind
     * cancels it and sets it to null.
     */
    private var reorderJob: Job? = null

    /**
     * Maps only ContentItem2 items to GridItemChildViewHolder; each child gets reorderItem as its
     * reorderItems callback, so any card can trigger a reorder of the whole list.
     */
    private val cardAdapter = MageAdapter(
        itemTypes = ViewHolderFactory().apply {
            map<ListItem<*>, GridItemChildViewHolder>(
                    additionalChecker = { it is ContentItem2 },
                    factory =
                        {
                            GridItemChildViewHolder(
                                parent = it,
                                lifecycleOwner = viewLifecycleOwner,
                                contentViewModel = viewModel,
                                reorderItems = { reorderItem() }
                            )
                        }
                )
        }
    )

    /**
     * Maps only BrandTabModel items to TabViewHolder.
     */
    private val tabAdapter = MageAdapter(
        itemTypes = ViewHolderFactory().apply {
            map<ListItem<*>, TabViewHolder>(
                    additionalChecker = { it is BrandTabModel },
                    factory =
                        { TabViewHolder(it) }
                )
        }
    )

    init {
        setupRecyclerViews()
        binding.layoutThemeDeal.ivThumbnail.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // Each scroll-state change raises minimumHeight to the tallest measured height seen so
        // far, so the card list does not shrink when shorter cards scroll in. For example,
        // measured heights of 300 and then 260 leave minimumHeight at 300. A height of 0 is
        // ignored, and refreshCards resets the minimum to 0.
        binding.rvItems.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val measuredHeight = recyclerView.measuredHeight
                    if (measuredHeight > 0) {
                        if (recyclerView.minimumHeight < measuredHeight) {
                            recyclerView.minimumHeight = measuredHeight
                        }
                    }
                }
            },
        )
    }

    /**
     * Both lists scroll horizontally; the card list uses the pool passed in, so its item views can
     * be reused by other lists that share the same pool.
     */
    private fun setupRecyclerViews() {
        with(binding) {
            rvTabs.layoutManager = LinearLayoutManager(rvTabs.context, RecyclerView.HORIZONTAL, false)
            rvTabs.adapter = tabAdapter
            rvItems.layoutManager = LinearLayoutManager(rvItems.context, RecyclerView.HORIZONTAL, false)
            rvItems.adapter = cardAdapter
            rvItems.setRecycledViewPool(sharedRecycledViewPool)
        }
    }

    /**
     * Kept as one field so getTabList and selectTabList receive the same callback.
     */
    private val onTabSelected: (newTabIndex: Int) -> Unit = {
        selectTab(it)
    }

    /** Cancels the pending reorder and releases the loaded images and the adapter items. **/
    override fun unbind() {
        super.unbind()
        reorderJob?.cancel()
        reorderJob = null
        // Failures while clearing Glide requests are swallowed, so the adapters below are still
        // emptied.
        try {
            binding.layoutThemeDeal.run {
                Glide.with(ivThemeImage.context).clear(ivThemeImage)
                Glide.with(ivThumbnail.context).clear(ivThumbnail)
            }
            clearImages(binding.rvItems)
        } catch (t: Throwable) {
            // ignore
        }
        cardAdapter.setItems(null)
        tabAdapter.setItems(null)
    }

    /**
     * Only reaches item views currently attached to the list; a child that lacks sd_item_img or
     * sd_item_badge is skipped.
     */
    private fun clearImages(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i)?.run {
                findViewById<ImageView>(R.id.sd_item_img)?.run {
                    Glide.with(this.context).clear(this)
                }

                findViewById<ImageView>(R.id.sd_item_badge)?.run {
                    Glide.with(this.context).clear(this)
                }
            }
        }
    }

    override fun bindItem(item: CurationItemModel) {
        binding.layoutThemeDeal.run {
            val data = item.data()
            // The header image is shown only when the theme deal's imageUrl is non-empty, and
            // bindThumbnail is passed as onBind.
            ivThemeImage.setVisibleWithClick(
                isVisible = !data.themeDeal()?.imageUrl().isNullOrEmpty(),
                onBind = { it.bindThumbnail(data) }
            )
            tvTitle.text = data.themeDeal()?.title()
            // The subtitle text is set only when it is non-empty, but its visibility is updated on
            // every bind so a recycled holder hides an old subtitle.
            val isSubtitleVisible = !data.themeDeal()?.subtitle().isNullOrEmpty()
            if (isSubtitleVisible) {
                tvSubtitle.text = data.themeDeal()?.subtitle()
            }
            tvSubtitle.isVisible = isSubtitleVisible

            root.run {
                // The whole header is hidden when both the title and the subtitle are null or
                // empty; its accessibility description is the title followed by the subtitle when
                // one is shown.
                isVisible =
                    !data.themeDeal()?.title().isNullOrEmpty() || isSubtitleVisible
                contentDescription =
                    data.themeDeal()?.title() + if (isSubtitleVisible) data.themeDeal()
                        ?.subtitle() else ""
                setAccessibilityEnabled(true)
            }

            tvThumbnailTitle.setVisibleWithClick(
                isVisible = !data.thumbnail()?.title().isNullOrEmpty(),
                onBind = { it.bindTitle(data) },
            )

            rlThemeLink.setVisibleWithClick(
                isVisible = !data.themeDeal()?.linkUrl().isNullOrEmpty(),
                onBind = { it.bindLayoutAccessibility(data) }
            )

            // The thumbnail row is shown only for a non-empty thumbnail imageUrl; the image is
            // then loaded with rounded corners and, when tapped, opens the theme deal's linkUrl
            // rather than a thumbnail link.
            val isThumnailVisible = !data.thumbnail()?.imageUrl().isNullOrEmpty()
            layoutThumbnail.isVisible = isThumnailVisible
            ivThumbnail.run {
                if (isThumnailVisible) {
                    data.thumbnail()?.imageUrl()?.let { displayImage(url = it, roundedCorners = true) }
                    contentDescription = data.thumbnail()?.description()
                    // A tracking name is set only for a non-empty areaCode, and an origin only
                    // when that name was set and origin is non-empty.
                    MontelenaTracker(this).apply {
                        data.themeDeal()?.trackingData()?.let {
                            val areaCode = it.areaCode
                            if (!areaCode.isNullOrEmpty()) {
                                setNameBuilder { areaCode }
                                if (it.origin.isNullOrEmpty().not()) {
                                    setOriginBuilder { it.origin }
                                }
                            }
                        }
                        setClickListener {
                            ActionRegistry.open(
                                ivThumbnail.context,
                                data.themeDeal()?.linkUrl()
                            ).navigate(ivThumbnail.context)
                        }
                        attachListeners()
                    }
                }
            }
        }
        binding.rvTabs.run {
            // When the section has no tabs the strip is hidden and its items are not replaced;
            // scrollToPosition(0) runs in both cases so a recycled strip starts at the first tab.
            isVisible = item.data().hasTabs()
            if (isVisible) {
                prepareRecyclerView()
                addItemDecoration(tabDecoration)
                tabAdapter.setItems(item.getTabList(onTabSelected))
            }
            scrollToPosition(0)
        }
        refreshCards()
    }

    /**
     * Rebuilds the cards from boundItem's currently selected tab. If the tab index is out of range
     * or there are no tabs, the adapter receives null.
     */
    private fun refreshCards() {
        binding.rvItems.run {
            boundItem.buildCardItems().let {
                prepareRecyclerView()
                // Resets the minimum that the scroll listener raised, so a tall previous tab does
                // not keep the list tall.
                minimumHeight = 0
                addItemDecoration(cardDecoration)
                cardAdapter.setItems(it)
                // While a layout pass is running, the scroll to the start is deferred with post
                // until that pass ends.
                if (isComputingLayout) {
                    post {
                        scrollToTop()
                    }
                } else {
                    scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Replaces the tab items with a list marked for selectedIndex, rebuilds the cards from
     * boundItem, then marks the selected tab view.
     */
    private fun selectTab(selectedIndex: Int): TouchAwareRecyclerView =
        binding.rvTabs.apply {
            (adapter as MageAdapter).setItems(boundItem.selectTabList(onTabSelected, selectedIndex))
            refreshCards()
            setSelectedIndex(selectedIndex)
            // All attached tab views are cleared first, so at most one stays selected.
            children.forEach {
                it.isSelected = false
            }
            // The tab at adapter position selectedIndex, when its view is attached: after a scroll
            // the child at that index is another tab.
            layoutManager?.findViewByPosition(selectedIndex)?.isSelected = true
        }

    /**
     * Each item of the selected tab becomes a ContentItem2 carrying the section's colorTheme,
     * sectionId and pageInfo, plus its index in the tab. For example, a tab with three items gives
     * positions 0, 1 and 2. Missing tabs, an out-of-range selectedIndex or a tab without items
     * give null.
     */
    private fun CurationItemModel.buildCardItems(): List<ListItem<*>>? {
        return data()
            .tabs()
            ?.getOrNull(selectedIndex())
            ?.items()
            ?.mapIndexed { index, data ->
                ContentItem2(
                    colorTheme = colorTheme(),
                    itemCard = data,
                    sectionId = sectionId(),
                    position = index,
                    pageInfo = pageInfo()
                )
            }
    }

    /** Moves the expired cards behind the others after a short delay. **/
    fun reorderItem() {
        // Cancelling the previous job first means calls less than 50 ms apart result in a single
        // reorder.
        reorderJob?.cancel()
        reorderJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(50)

            // One timestamp serves both the sort and the filter, so they agree on which cards are
            // expired.
            val now = System.currentTimeMillis()
            val items = cardAdapter.items

            // Sort expired items to the end
            val sortedItems = items?.asSequence()
                ?.sortedWith(ExpiryComparator(now))
                ?.toList()

            // Clear the live data of expired items
            sortedItems?.mapNotNull { it as? ContentItem2 }
                ?.filter { it.expiresAt() <= now }
                ?.forEach { it.clearLiveData().postValue(null) }

            // The sorted list replaces the adapter items, and the scroll back to the first card is
            // posted to run after that change.
            cardAdapter.setItems(sortedItems)

            binding.rvItems.run {
                post {
                    scrollToTop()
                }
            }
        }
    }

    /**
     * Orders by expiry only: false sorts before true, so expired cards go last. Items that are not
     * ContentItem2 count as not expired, and a card whose expiresAt equals now counts as expired.
     */
    private class ExpiryComparator(private val now: Long) : Comparator<ListItem<*>> {
        override fun compare(item1: ListItem<*>, item2: ListItem<*>): Int {
            val entries1 = item1 as? ContentItem2
            val entries2 = item2 as? ContentItem2

            val expired1 = entries1 != null && entries1.expiresAt() <= now
            val expired2 = entries2 != null && entries2.expiresAt() <= now

            return expired1.compareTo(expired2)
        }
    }

    private fun TouchAwareRecyclerView.scrollToTop() {
        scrollToPosition(0)
    }

    /** 이하 바인딩 확장함수 **/
    private fun AppCompatImageView.bindThumbnail(data: CurationData) {
        // Unlike the thumbnail, this image loads without rounded corners, and its description is
        // set only when imageDescription is non-null. A tap opens the theme deal's linkUrl, with
        // the same tracking-name and origin rules as the thumbnail.
        data.themeDeal()?.imageUrl()?.let { displayImage(url = it) }
        data.themeDeal()?.imageDescription()?.let { contentDescription = it }
        MontelenaTracker(this).apply {
            data.themeDeal()?.trackingData()?.let {
                val areaCode = it.areaCode
                if (!areaCode.isNullOrEmpty()) {
                    setNameBuilder { areaCode }
                    if (it.origin.isNullOrEmpty().not()) {
                        setOriginBuilder { it.origin }
                    }
                }
            }
            setClickListener {
                ActionRegistry.open(
                    this@bindThumbnail.context,
                    data.themeDeal()?.linkUrl()
                ).navigate(this@bindThumbnail.context)
            }
            attachListeners()
        }
    }

    private fun TextView.bindTitle(data: CurationData) {
        // Shows the thumbnail's title; bindItem passes this in only when that title is non-empty.
        text = data.thumbnail()?.title()
    }

    private fun RelativeLayout.bindLayoutAccessibility(data: CurationData) {
        // Changes the label announced for the click action to the theme title, a space and the
        // text_view_txt string; the null command leaves the click itself to the view's own
        // handling.
        ViewCompat.replaceAccessibilityAction(
            this,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            "${data.themeDeal()
                ?.title()
            } ${context.getString(R.string.text_view_txt)}",
            null
        )
        // Tracking and navigation match the header image: the name comes from a non-empty
        // areaCode, and a tap opens the theme deal's linkUrl.
        MontelenaTracker(this).apply {
            data.themeDeal()?.trackingData()?.let {
                val areaCode = it.areaCode
                if (!areaCode.isNullOrEmpty()) {
                    setNameBuilder { areaCode }
                    if (it.origin.isNullOrEmpty().not()) {
                        setOriginBuilder { it.origin }
                    }
                }
            }
            setClickListener {
                ActionRegistry.open(
                    this@bindLayoutAccessibility.context,
                    data.themeDeal()?.linkUrl()
                ).navigate(this@bindLayoutAccessibility.context)
            }
            attachListeners()
        }
    }
}
