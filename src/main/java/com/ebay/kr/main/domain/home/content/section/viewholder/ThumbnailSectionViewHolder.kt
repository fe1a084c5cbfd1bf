/*
 * Binds a thumbnail section of the home feed: a header with an optional image and "more" link, a
 * list of thumbnails, and an optional action button. bindModel sets margins by content type and
 * picks the decoration and layout manager by layout type. It then wraps the model items in the
 * item class that the adapter's registry maps to a thumbnail view holder. Expandable layouts are
 * cut to 15 entries while collapsed. onShown registers the holder as a lifecycle observer and
 * starts the adapter's animations, and stopAnimation reverses both, so impressions in onResume are
 * sent only between those two calls.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import adapter.BaseViewHolder
import adapter.DiffableAdapter
import adapter.ViewHolderBinder
import adapter.ViewHolderRegistry
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bindingutil.BindingInflater
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.viewholder.names.*
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import databinding.ExpertViewThumbnailSectionBinding
import app.recyclerview.decor.GridSpacingDecoration
import app.image.loadImage
import app.decoration.GridSpacingItemDecoration
import itemviewholder.CardThumbnailViewHolder
import itemviewholder.CompactThumbnailViewHolder
import itemviewholder.ExpandableThumbnailViewHolder
import itemviewholder.ThumbnailGridViewHolder
import itemviewholder.ThumbnailViewHolder
import layouttype.CardThumbnailLayout
import layouttype.CompactThumbnailLayout
import layouttype.ExpandableThumbnailLayout
import layouttype.GridLayoutType
import layouttype.HorizontalLayoutType
import layouttype.ThumbnailLayout
import layouttype.WideThumbnailLayout
import model.CardThumbnailItem
import model.CompactThumbnailItem
import model.ContentItem
import model.DefaultThumbnailItem
import model.ExpandableThumbnailItem
import model.ThumbnailItem
import model.ThumbnailSectionItem
import com.ebay.kr.mage.common.extension.clearItemDecorations
import viewext.setPaddings
import com.ebay.kr.mage.common.extension.setTopMargin
import viewext.setVisibleWithClick

class ThumbnailSectionViewHolder private constructor(
    @JvmField
    val binding: ExpertViewThumbnailSectionBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel
) : BaseViewHolder<ThumbnailSectionItem>(binding.root), DefaultLifecycleObserver {
    constructor(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        viewModel: ContentViewModel
    ) : this(
        BindingInflater.inflate(parent, R.layout.expert_view_thumbnail_section, parent, false),
        lifecycleOwner,
        viewModel
    )

    /**
     * This cap counts the trailing "more" entry, so a collapsed list shows at most 14 real items
     * plus that entry.
     */
    private val maxVisibleItems = 15

    /**
     * Each binder pairs a type test with a view holder factory, and one binder is added for each
     * item wrapper that bindModel can produce.
     */
    private val adapter = DiffableAdapter(
        ViewHolderRegistry().apply {
            add(
                ViewHolderBinder(
                    { it is DefaultThumbnailItem },
                    { ThumbnailGridViewHolder(it) }
                )
            )

            add(
                ViewHolderBinder(
                    { it is ThumbnailItem },
                    { ThumbnailViewHolder(it) }
                )
            )

            add(
                ViewHolderBinder(
                    { it is CompactThumbnailItem },
                    { CompactThumbnailViewHolder(it) }
                )
            )

            add(
                ViewHolderBinder(
                    { it is CardThumbnailItem },
                    { CardThumbnailViewHolder(it) }
                )
            )

            add(
                ViewHolderBinder(
                    { it is ExpandableThumbnailItem },
                    { ExpandableThumbnailViewHolder(it, ScrollAnnounceFunction(this@ThumbnailSectionViewHolder, 0)) }
                )
            )
        },
        arrayOf()
    )

    init {
        with(binding.items) {
            // The adapter is attached once at construction, while the layout manager and
            // decorations are replaced on every bind.
            adapter = this@ThumbnailSectionViewHolder.adapter
        }
    }

    override fun bindData(item: ThumbnailSectionItem) {
        bindModel(
            item = item
        )
    }

    override fun onShown() {
        // When the owner is already resumed, adding the observer brings it up to the current state
        // at once, so onResume runs and an impression is sent immediately.
        lifecycleOwner.lifecycle.addObserver(this)
        if (ContentType.BannerThumbnailA == item.contentType) {
            // For BannerThumbnailA sections, every item view is redrawn each time the section is
            // shown.
            adapter.notifyDataSetChanged()
        }
        with(binding.items) {
            this@ThumbnailSectionViewHolder.adapter.startAnimations(this)
        }
    }

    override fun stopAnimation() {
        super.stopAnimation()
        lifecycleOwner.lifecycle.removeObserver(this)
        with(binding.items) {
            this@ThumbnailSectionViewHolder.adapter.stopAnimations(this)
        }
    }

    /**
     * Layout and content type are read from the holder's item property, not the parameter, so that
     * property must already hold this item when bindData runs.
     */
    fun bindModel(item: ThumbnailSectionItem) {
        val model = item.model
        with(binding) {
            titleArea = model.titleArea
            model.titleArea?.let { titleArea ->
                headerContent.run {
                    // Pending binding expressions run now, after the title area was assigned, so
                    // the visibility set by hand below comes after the bound values.
                    executePendingBindings()
                    val imageUrl = titleArea.imageUrl
                    // The header image shows only when its URL is non-empty and layoutType.v() is
                    // true.
                    val isHeaderImageVisible =
                        !imageUrl.isNullOrEmpty() && this@ThumbnailSectionViewHolder.item.layoutType.v()
                    headerImage.isVisible = isHeaderImageVisible
                    if (isHeaderImageVisible) {
                        titleArea.imageUrl?.let { headerImage.loadImage(it) }
                    }
                    // The "more" area needs both a non-empty text and a non-empty landing URL
                    // before it becomes visible and clickable.
                    val isClickable = !titleArea.moreText.isNullOrEmpty() && !titleArea.landingUrl.isNullOrEmpty()
                    moreArea.setVisibleWithClick(isClickable) { openTitleLanding(root, titleArea) }
                }
            }

            val isHorizontalAlignment =
                this@ThumbnailSectionViewHolder.item.contentType == ContentType.BannerThumbnailA
            // The system display density turns dp into pixels; at a density of 3, BannerThumbnailA
            // gets a 36 px top margin and a 48 px bottom padding, and other types get 48 px and 72
            // px.
            val density = Resources.getSystem().displayMetrics.density
            val topMargin = if (isHorizontalAlignment) (12 * density).toInt() else (16 * density).toInt()
            items.setTopMargin(topMargin)
            val bottomPadding = if (isHorizontalAlignment) (16 * density).toInt() else (24 * density).toInt()
            contentLayout.setPadding(
                contentLayout.paddingLeft,
                contentLayout.paddingTop,
                contentLayout.paddingRight,
                bottomPadding
            )

            with(items) {
                clearItemDecorations()
                val type = this@ThumbnailSectionViewHolder.item.contentType
                // BannerThumbnailA3 sections bind with no item animator, and all other types get a
                // fresh default animator.
                itemAnimator = if (ContentType.BannerThumbnailA3 == type) {
                    null
                } else {
                    DefaultItemAnimator()
                }
                val layoutType = this@ThumbnailSectionViewHolder.item.layoutType
                // Side padding is 12 dp when layoutType.r() is true, for example 24 px per side at
                // a density of 2, and 0 otherwise.
                val paddingLR = if (layoutType.r()) (12 * Resources.getSystem().displayMetrics.density).toInt() else 0
                setPaddings(left = paddingLR, right = paddingLR)

                when (layoutType) {
                    is HorizontalLayoutType -> {
                        // Half of the item spacing is passed twice with integer division, so a
                        // spacing of 9 gives 4 and 4.
                        val paddingType = layoutType.itemSpacing
                        addItemDecoration(
                            GridSpacingItemDecoration(
                                0,
                                paddingType / 2,
                                paddingType / 2,
                                (16 * Resources.getSystem().displayMetrics.density).toInt(),
                                (16 * Resources.getSystem().displayMetrics.density).toInt(),
                                3,
                                0,
                                2
                            )
                        )
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }

                    is GridLayoutType -> {
                        // Orientation 0 is the RecyclerView horizontal constant, so horizontal
                        // grids use GridSpacingItemDecoration and other orientations use
                        // GridSpacingDecoration.
                        if (layoutType.orientation == 0) {
                            addItemDecoration(
                                GridSpacingItemDecoration(
                                    layoutType.spanCount,
                                    0,
                                    layoutType.horizontalSpacing,
                                    layoutType.itemSpacing,
                                    layoutType.topSpacing,
                                    layoutType.bottomSpacing,
                                    6,
                                    1
                                )
                            )
                        } else {
                            addItemDecoration(
                                GridSpacingDecoration(
                                    layoutType.spanCount,
                                    0,
                                    0,
                                    layoutType.horizontalSpacing,
                                    layoutType.itemSpacing,
                                    layoutType.topSpacing,
                                    layoutType.bottomSpacing,
                                    6
                                )
                            )
                        }
                        // The grid's span count and orientation come straight from the layout
                        // type, matching the decoration chosen above.
                        layoutManager = GridLayoutManager(
                            context,
                            layoutType.spanCount,
                            layoutType.orientation,
                            false
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // The branches are tested in order, so a layout where x() is true always gets
                // DefaultThumbnailItem whatever its class, Thumbnail and WideThumbnail layouts
                // both produce ThumbnailItem, and an unmatched layout passes null.
                this@ThumbnailSectionViewHolder.adapter.setItems(
                    when {
                        layoutType.x() ->
                            this@ThumbnailSectionViewHolder.item.model.items?.mapIndexed { index, value ->
                                DefaultThumbnailItem(index, value)
                            }

                        layoutType is ThumbnailLayout ->
                            this@ThumbnailSectionViewHolder.item.model.items?.mapIndexed { index, value ->
                                ThumbnailItem(index, value)
                            }

                        layoutType is WideThumbnailLayout ->
                            this@ThumbnailSectionViewHolder.item.model.items?.mapIndexed { index, value ->
                                ThumbnailItem(index, value)
                            }

                        layoutType is ExpandableThumbnailLayout ->
                            this@ThumbnailSectionViewHolder.item.model.items?.mapIndexed { index, value ->
                                ExpandableThumbnailItem(index, value)
                            }?.let { allItems ->
                                // While collapsed, a long list is cut short and ends with an empty "more" entry
                                val isExpanded = this@ThumbnailSectionViewHolder.item.isExpanded
                                val visibleItems = ArrayList<ExpandableThumbnailItem>()
                                if (!isExpanded) {
                                    // With 20 items, the first 14 are kept and a placeholder with
                                    // index 15 is appended; with 14 items, all 14 show unchanged.
                                    if (allItems.size >= maxVisibleItems) {
                                        visibleItems.addAll(allItems.take(maxVisibleItems - 1))
                                        visibleItems.add(ExpandableThumbnailItem(maxVisibleItems, ContentItem()))
                                    } else {
                                        visibleItems.addAll(allItems)
                                    }
                                } else {
                                    visibleItems.addAll(allItems)
                                }
                                visibleItems
                            }

                        layoutType is CompactThumbnailLayout ->
                            this@ThumbnailSectionViewHolder.item.model.items?.mapIndexed { index, value ->
                                CompactThumbnailItem(index, value)
                            }

                        layoutType is CardThumbnailLayout ->
                            this@ThumbnailSectionViewHolder.item.model.items?.mapIndexed { index, value ->
                                CardThumbnailItem(index, value)
                            }

                        else -> null
                    }
                )
                // A recycled holder returns to the first item on every bind instead of keeping the
                // previous section's scroll offset.
                scrollToPosition(DEFAULT_VALUE)
            }

            // The footer is hidden on every bind.
            footer.visibility = View.GONE
            actionButton.run {
                // The action button is shown only when layoutType.q() is true, and when it is
                // hidden the coupon helper and component setup are skipped.
                isVisible = this@ThumbnailSectionViewHolder.item.layoutType.q()
                if (!isVisible) {
                    return@run
                }

                setCouponApiHelper(viewModel)
                setActionButtonComponent(
                    this@ThumbnailSectionViewHolder.item.model.actionButton?.apply {
                        contentType = this@ThumbnailSectionViewHolder.item.contentType
                    }
                )
                useBottomPadding = false
            }
        }
    }

    /**
     * An impression for the title area's tracking data is sent on each resume event that arrives
     * while the holder is registered.
     */
    override fun onResume(owner: LifecycleOwner) {
        val titleArea = item.model.titleArea
        viewModel.sendImpression(titleArea?.utsTracking)
    }

    override fun onStart(owner: LifecycleOwner) {
        // nothing
    }

    override fun onPause(owner: LifecycleOwner) {
        // nothing
    }

    override fun onStop(owner: LifecycleOwner) {
        // nothing
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // nothing
    }

    companion object {
        /**
         * This value is the position the list scrolls to on each bind.
         */
        const val DEFAULT_VALUE = 0
    }
}
