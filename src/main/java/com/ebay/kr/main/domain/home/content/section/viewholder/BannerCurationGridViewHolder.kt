/*
 * Shows a promotion section as a banner header above a product grid. bindItem fills the header
 * from promotionInfo and, when a link is present, attaches a tracked click that navigates to it.
 * It then maps products into ProductListItem entries for the grid adapter. The grid's layout
 * manager, adapter and spacing decoration are made once per holder. They are attached in init
 * through setupRecyclerView and attached again on every bind.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import binder.PromotionBinder
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BannerCurationGridBinding
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import androidx.viewbinding.ViewBindings
import com.ebay.kr.mage.common.extension.RecyclerViewExtensions
import com.ebay.kr.main.domain.home.content.section.data.ProductListItem
import com.ebay.kr.main.domain.home.content.section.data.PromotionSectionItem
import com.ebay.kr.main.domain.home.content.section.viewholder.common.PromotionItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpanSize
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpannedGridLayoutManager
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingOriginProvider
import com.ebay.kr.montelena.TrackingTextProvider
import decoration.SpacingItemDecoration
import action.ActionRegistry

/**
 * A view holder that displays a banner curation section.
 * This class is responsible for displaying the banner curation grid.
 *
 * @constructor Creates a new instance of [BannerCurationGridViewHolder].
 * @param parent The parent view group used to inflate the binding.
 * @param binding The binding for this view holder.
 */
class BannerCurationGridViewHolder(
    parent: ViewGroup,
    private val binding: BannerCurationGridBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.banner_curation_grid,
        parent,
        false
    ),
) : MageViewHolder<PromotionSectionItem>(binding.root), LifecycleObserver {

    /**
     * Decorates the items in the recycler view.
     */
    private val itemDecoration = SpacingItemDecoration()

    /**
     * Creates a layout manager that spans the items in the recycler view.
     */
    val layoutManager by lazy {
        // Created lazily on first access and then reused, so each bind reassigns this same
        // instance rather than building a new one.
        SpannedGridLayoutManager(
            SpannedGridLayoutManager.Orientation.VERTICAL,
            3
        ).apply {
            setScrollEnabled(true)
            // Position 0 gets SpanSize(2, 2) and every later position gets SpanSize(1, 1); for
            // five products the sizes are 2x2, 1x1, 1x1, 1x1, 1x1.
            setSpanSizeLookup(SpannedGridLayoutManager.SpanSizeLookup { position ->
                when (position) {
                    0 -> SpanSize(2, 2)
                    else -> SpanSize(1, 1)
                }
            })
        }
    }

    /**
     * Adapts the items to the recycler view.
     */
    private val adapter by lazy {
        // Only items passing the ProductListItem check are routed to PromotionItemViewHolder; this
        // factory registers no mapping for any other ListItem type.
        val builder = ViewHolderFactory().apply {
            map<ListItem<*>, PromotionItemViewHolder>(
                    { it is ProductListItem },
                    { PromotionItemViewHolder(it) }
                )
        }
        MageAdapter(builder)
    }

    override fun bindItem(item: PromotionSectionItem) = with(binding.recycler) {
        val itemData = item.itemData
        val bannerBinding = binding.content

        // Banner 템플릿 고유 영역.
        bannerBinding.divider.isVisible = false
        ViewBindings.setVisible(bannerBinding.container, true, false, true)

        PromotionBinder.bind(
            item.itemData.promotionInfo,
            bannerBinding
        )

        // The description is the title followed directly by the subtitle with no separator, so
        // title "Sale" and subtitle "Today" give "SaleToday"; a null or empty subtitle adds
        // nothing.
        bannerBinding.root.let {
            it.contentDescription = StringBuilder().apply {
                append(item.itemData.promotionInfo?.title)
                append(item.itemData.promotionInfo?.subtitle.takeUnless { subtitle -> subtitle.isNullOrEmpty() }.orEmpty())
            }.toString()
            ViewBindings.setAccessibilityFocusable(it, true)
        }
        bannerBinding.container.apply {
            val linkUrl = itemData.promotionInfo
            // Both values must be non-empty: linkText "More" with a null linkUrl hides the
            // container and skips the title, tracking and click setup below.
            this.isVisible = !linkUrl?.linkText.isNullOrEmpty() && !linkUrl?.linkUrl.isNullOrEmpty()
            if (this.isVisible) {
                bannerBinding.setTitle(item.itemData.promotionInfo?.linkText)

                // A fresh tracker is built for the container on every bind that shows it.
                val tracker = MontelenaTracker(this)
                linkUrl?.trackingData?.let {
                    val title = it.title
                    if (!title.isNullOrEmpty()) {
                        tracker.setTitleProvider(TrackingTextProvider { title })
                        // The origin provider is set only inside the non-empty title branch, so an
                        // origin that arrives without a title is never applied.
                        if (!it.origin.isNullOrEmpty()) {
                            tracker.setOriginProvider(TrackingOriginProvider { it.origin })
                        }
                    }
                }
                tracker.setClickListener {
                    // linkUrl is read from itemData when the click happens; context here resolves
                    // to the container view's context.
                    ActionRegistry.create(context, itemData.promotionInfo?.linkUrl)
                        .navigate(context)
                }
                tracker.track()
            }
        }
        // Banner Curation 고유 영역 끝.

        RecyclerViewExtensions.clearState(this)

        setHasFixedSize(true)
        // This is the same lazy instance that setupRecyclerView attached, so switching between
        // sections keeps one layout manager per holder.
        this.layoutManager = this@BannerCurationGridViewHolder.layoutManager
        addItemDecoration(itemDecoration)

        // Each product's list index is passed as the first argument, and imageUrl fills two
        // argument slots; when products is null, null is passed to setItems.
        this@BannerCurationGridViewHolder.adapter.setItems(
            item.itemData.products
                ?.mapIndexed { index, product ->
                    ProductListItem(
                        index,
                        product.name,
                        product.imageUrl,
                        product.imageUrl,
                        null,
                        product.badge,
                        false,
                        product.link
                    )
                }
        )

        // The adapter is assigned after its items are set, reattaching the holder's single lazily
        // created adapter.
        this.adapter = this@BannerCurationGridViewHolder.adapter
    }

    /**
     * Turns off nested scrolling, which bindItem does not repeat, and marks the grid as fixed size
     * before attaching the shared layout manager, decoration and adapter.
     */
    fun setupRecyclerView() = with(binding.recycler) {
        isNestedScrollingEnabled = false

        setHasFixedSize(true)
        layoutManager = this@BannerCurationGridViewHolder.layoutManager

        addItemDecoration(itemDecoration)
        adapter = this@BannerCurationGridViewHolder.adapter
    }

    /**
     * Initializes the view holder.
     * This block runs when the view holder is created.
     */
    init {
        // The init block runs after the property initializers above it, so itemDecoration already
        // exists here, and the lazy layoutManager and adapter are first created by this call.
        setupRecyclerView()
    }
}
