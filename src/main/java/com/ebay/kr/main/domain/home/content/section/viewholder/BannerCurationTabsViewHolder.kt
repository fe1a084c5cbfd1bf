/*
 * Shows a BannerItem as a header, an optional tab strip and a non-scrolling grid of curation
 * banners for the selected tab. bindItem binds the header, then calls bindTabs with index 0;
 * choosing a tab calls tabSelectListener, which runs bindTabs again with the new index so both
 * lists are resubmitted. The two adapters are created lazily and reused across binds, and one
 * layout manager instance is set on the grid each time. The header's more link gets tracking and a
 * landing click only through bindTrackingLayout.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import component.ItemInfoBinder
import decoration.SpacingItemDecoration
import app.recyclerview.decor.GridSpacingDecoration
import action.ActionRegistry
import action.ActionRegistry.landingAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LayoutCurationTabBannerBinding
import com.ebay.kr.gmarket.databinding.TitleBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.binding.applyAccessibility
import com.ebay.kr.mage.common.binding.setAccessible
import com.ebay.kr.mage.common.extension.clearItemDecorations
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.main.domain.home.content.section.data.BannerItem
import com.ebay.kr.main.domain.home.content.section.data.BrandTabModel
import com.ebay.kr.main.domain.home.content.section.data.CurationItemModel
import com.ebay.kr.main.domain.home.content.section.data.SectionComponent
import com.ebay.kr.main.domain.home.content.section.viewholder.banner.CurationBannerViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.GridSpan
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpannedGridLayoutManager
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.data.UTSTrackingDataV2

class BannerCurationTabsViewHolder(
    parent: ViewGroup,
    private val binding: LayoutCurationTabBannerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_curation_tab_banner,
        parent,
        false,
    ),
) : MageViewHolder<BannerItem>(binding.root), LifecycleObserver {

    /**
     * Decoration for the tab list; bindTabContent clears old decorations before adding it, so
     * rebinding never stacks spacing.
     */
    private val itemDecoration = SpacingItemDecoration(
        16f,
        16f,
        4f,
    )
    private val spacingDecoration = GridSpacingDecoration(1f)
    /**
     * Shared by every bindTabs call; span sizes come from createGridSpan for each adapter
     * position.
     */
    private val layoutManager = CurationLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL).apply {
        setFixedLayout(true)
        setSpanSizeLookup(SpannedGridLayoutManager.SpanSizeLookup { position -> createGridSpan(position) })
    }

    /**
     * Passed into the tab items, so a tab tap reaches bindTabs with the tapped index.
     */
    private val tabSelectListener: (Int) -> Unit = { bindTabs(it) }
    /**
     * Built on the first bindTabs call that shows tabs, then kept for this holder's lifetime.
     */
    private val tabAdapter: MageAdapter by lazy {
        createTabAdapter()
    }

    private val curationAdapter: MageAdapter by lazy {
        createCurationAdapter()
    }

    /**
     * The registry maps only CurationItemModel items, checked by CurationItemPredicate, to
     * CurationBannerViewHolder.
     */
    private fun createCurationAdapter(): MageAdapter {
        val registry = ViewHolderFactory().apply {
            addMapper(ViewHolderMapper(
                    CurationBannerViewHolder::class,
                    CurationItemPredicate(),
                    CurationItemViewHolderFactory()),
            )
        }
        return MageAdapter(registry)
    }

    private class CurationItemPredicate : (ListItem<*>) -> Boolean {
        override fun invoke(item: ListItem<*>): Boolean = item is CurationItemModel
    }

    private class CurationItemViewHolderFactory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            // Unchecked cast so the factory fits the ListItem<*> signature the mapper expects.
            return CurationBannerViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private class CurationLayoutManager(
        orientation: SpannedGridLayoutManager.Orientation,
    ) : SpannedGridLayoutManager(orientation, 4) {

        /**
         * With scrolling turned off in both directions, the grid never scrolls by itself and all
         * of its cells are laid out within the surrounding list.
         */
        override fun canScrollVertically(): Boolean = false

        override fun canScrollHorizontally(): Boolean = false
    }

    /**
     * Position 0 gets GridSpan(3, 4); every later position, e.g. 5, gets GridSpan(1, 1).
     */
    private fun createGridSpan(position: Int): GridSpan {
        return if (position == 0) {
            GridSpan(3, 4)
        } else {
            GridSpan(1, 1)
        }
    }

    private fun createTabAdapter(): MageAdapter {
        val registry = ViewHolderFactory().apply {
            addMapper(ViewHolderMapper(
                    TabViewHolder::class,
                    TabItemPredicate(),
                    TabViewHolderFactory()),
            )
        }
        return MageAdapter(registry)
    }

    private class TabItemPredicate : (ListItem<*>) -> Boolean {
        override fun invoke(item: ListItem<*>): Boolean = item is BrandTabModel
    }

    private class TabViewHolderFactory : (ViewGroup) -> MageViewHolder<ListItem<*>> {
        override fun invoke(parent: ViewGroup): MageViewHolder<ListItem<*>> {
            return TabViewHolder(parent) as MageViewHolder<ListItem<*>>
        }
    }

    private fun bindHeader(data: SectionComponent) {
        binding.title.apply {
            extraView.visibility = View.GONE
            ItemInfoBinder.bindTitle(data.header, this)
            titleLayout.applyAccessibility(true, false, true)
            // Title and subtitle are joined with no separator: title "Deals" and subtitle "Today"
            // give "DealsToday"; a null or empty subtitle adds nothing.
            root.contentDescription = "${data.header?.title.orEmpty()}${data.header?.subTitle.takeIf { it?.isNotEmpty() == true }.orEmpty()}"
            root.setAccessible(true)
            // The condition needs both moreText and moreUrl to be non-empty; the layout is handed
            // to bindTrackingLayout in the block.
            titleLayout.visibleIf(
                data.header?.moreText?.isNotEmpty() == true && data.header?.moreUrl?.isNotEmpty() == true,
            ) { layout ->
                bindTrackingLayout(this, data, layout)
            }
        }
    }

    /**
     * A fresh MontelenaTracker is created on each call; the name builder is set only for a
     * non-empty area code, and the origin builder only when the origin is also non-empty.
     */
    private fun bindTrackingLayout(
        titleBinding: TitleBinding,
        data: SectionComponent,
        linear: LinearLayout,
    ) {
        titleBinding.setMoreText(data.header?.moreText)
        val tracker = MontelenaTracker(linear)
        data.header?.utsTracking?.let { trackingData ->
            val areaCode = trackingData.areaCode
            if (!areaCode.isNullOrEmpty()) {
                tracker.setNameBuilder(AreaCodeBuilder(areaCode))
                if (!trackingData.origin.isNullOrEmpty()) {
                    tracker.setOriginBuilder(TrackingOriginBuilder(trackingData))
                }
            }
        }
        tracker.setClickListener {
            // Opens the header's moreUrl through ActionRegistry, using the layout's own context.
            ActionRegistry.landingAction(linear.context, data.header?.moreUrl).launch(linear.context)
        }
        // Called last, after the builders and click listener are set.
        tracker.attachListeners()
    }

    /**
     * Redraws the tab strip and the grid for one tab index; when tabs is non-null, selectedIndex
     * must lie within it, since get is used.
     */
    private fun bindTabs(selectedIndex: Int) {
        val tabs = item.component.tabs
        if (tabs != null) {
            // The tab strip's visibility depends on having more than one tab; a single tab only
            // drives the grid.
            binding.rvTabs.visibleIf(tabs.size > 1) { linear ->
                bindTabContent(selectedIndex, linear)
            }
        }
        binding.rvCuration.apply {
            // Clearing first keeps repeated calls, one per tab tap, from adding spacingDecoration
            // again and again.
            clearItemDecorations()
            setHasFixedSize(true)
            layoutManager = this@BannerCurationTabsViewHolder.layoutManager
            addItemDecoration(spacingDecoration)
            isNestedScrollingEnabled = false
            adapter = curationAdapter.apply {
                // Each banner of the chosen tab becomes a CurationItemModel whose first argument
                // is its index within that tab; a null tabs or items list submits null.
                submit(
                    tabs?.get(selectedIndex)?.items?.mapIndexed { index, tab ->
                        CurationItemModel(
                            index,
                            tab.imageUrl,
                            tab.landingUrl,
                            tab.landingUrl,
                            null,
                            tab.landingType,
                            false,
                            tab.altText,
                            tab.sellerNo,
                            tab.sellerNo,
                        )
                    },
                )
            }
        }
    }

    /**
     * Resubmits the tab models built from createTabItems with the listener and the selected index,
     * so each tab tap rebuilds the strip too.
     */
    private fun bindTabContent(selectedIndex: Int, rv: RecyclerView) {
        rv.apply {
            clearItemDecorations()
            addItemDecoration(itemDecoration)
            adapter = tabAdapter.apply {
                submit(item.createTabItems(tabSelectListener, selectedIndex))
            }
        }
    }

    /**
     * Returns the stored origin each time the tracker asks for it.
     */
    private class TrackingOriginBuilder(
        private val trackingData: UTSTrackingDataV2,
    ) : TrackingDataProvider {
        override fun build(): Any? {
            return trackingData.origin
        }
    }

    /**
     * Returns the same area code on every build call.
     */
    private class AreaCodeBuilder(
        private val areaCode: String,
    ) : AreaCodeProvider {
        override fun build(): String = areaCode
    }

    /**
     * Every bind starts on the first tab, whatever tab was shown before the holder was reused.
     */
    override fun bindItem(item: BannerItem) {
        bindHeader(item.component)
        bindTabs(0)
    }
}
