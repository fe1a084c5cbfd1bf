/*
 * Shows one curation section: a header with an icon, title, subtitle, banner image and label, and
 * a more button, above an optional horizontal tab strip and a horizontal strip of item cards.
 * bindData fills the header from the item's template, submits tab items when tabs are visible,
 * then calls updateItems, which maps the selected tab's cards into the card adapter. A tab tap
 * comes back through tabSelectListener, which rebuilds the tabs and calls updateItems again.
 * reorderItems debounces card reordering on the lifecycle scope through the shared job field, and
 * onDetached cancels that job before it clears images and hands both adapters null lists.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ItemTextUtils
import com.bumptech.glide.Glide
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import app.ui.binding.TouchListBinding2
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import adapter.BaseViewHolder
import app.diff2.ItemRegistry
import app.diff2.ListDecoration
import app.home.model2.GridItemChildViewData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home.model2.ItemCurationListItem
import app.image.ImageUtils
import color.ColorParser
import tracking.AreaBuilder
import app.dispatch.AreaClickAction
import app.dispatch.TrackingOriginSupplier
import util.ViewUtils
import androidx.media3.common.audio.AppUiUtils
import com.ebay.kr.main.domain.home.content.section.viewholder.names.template
import com.ebay.kr.main.domain.home.content.section.viewholder.names.selectedTabIndex
import com.ebay.kr.main.domain.home.content.section.viewholder.names.sectionId
import com.ebay.kr.main.domain.home.content.section.viewholder.names.pageId
import com.ebay.kr.main.domain.home.content.section.viewholder.names.titleComponent
import com.ebay.kr.main.domain.home.content.section.viewholder.names.utsTracking
import com.ebay.kr.main.domain.home.content.section.viewholder.names.tabComponents
import com.ebay.kr.main.domain.home.content.section.viewholder.names.isTabVisible
import com.ebay.kr.main.domain.home.content.section.viewholder.names.itemList
import com.ebay.kr.main.domain.home.content.section.viewholder.names.linkUrl
import com.ebay.kr.main.domain.home.content.section.viewholder.names.label
import com.ebay.kr.main.domain.home.content.section.viewholder.names.altText
import com.ebay.kr.main.domain.home.content.section.viewholder.names.subTitle

class ItemCardSectionViewHolder private constructor(
    val binding: TouchListBinding2,
    @JvmField
    val viewModel: ContentViewModel,
    @JvmField
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    recycledPool: RecyclerView.RecycledViewPool,
) : BaseViewHolder<ItemCurationListItem>(binding.root), androidx.lifecycle.LifecycleObserver {

    /**
     * Pending reorder from reorderItems; it is replaced on each call and cancelled in onDetached,
     * so at most one reorder waits per holder.
     */
    var job: kotlinx.coroutines.Job? = null

    /**
     * Decorations for the card list (cornerRadii) and the tab strip (smallCornerRadii); they are
     * built once per holder and differ only in the third argument, 8 versus 4.
     */
    val cornerRadii = GridSpacingItemDecoration(16.0f, 16.0f, 8.0f, 0.0f, 56)
    val smallCornerRadii = GridSpacingItemDecoration(16.0f, 16.0f, 4.0f, 0.0f, 56)

    /**
     * Card adapter with a single registry entry whose second factory holds this holder.
     */
    val itemAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair(ContentViewHolderFactory(2), CurationViewHolderFactory(this@ItemCardSectionViewHolder, 0)))
    })
    /**
     * Tab adapter, fed by bindData and by tab selection in ViewActionLambda kind 2.
     */
    val tabAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair(ContentViewHolderFactory(3), ContentViewHolderFactory(4)))
    })
    /**
     * Set in init to ViewActionLambda kind 2 and passed to buildTabItems, so a tab tap calls back
     * into this holder with the tapped index.
     */
    val tabSelectListener: ViewActionLambda

    /**
     * Inflates section_item_curation with parent as the parent and passes the binding to the
     * private constructor.
     */
    constructor(
        parent: ViewGroup,
        viewModel: ContentViewModel,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
        recycledPool: RecyclerView.RecycledViewPool,
    ) : this(
        ItemTextUtils.inflateBinding(parent, R.layout.section_item_curation, parent, false) as TouchListBinding2,
        viewModel,
        lifecycleOwner,
        recycledPool,
    )

    init {
        val listDecoration = ListDecoration(2)
        val topList = binding.topList
        // Both lists scroll horizontally (orientation 0) and are not reversed.
        topList.layoutManager = LinearLayoutManager(topList.context, 0, false)
        topList.adapter = tabAdapter
        val bottomList = binding.bottomList
        bottomList.layoutManager = LinearLayoutManager(bottomList.context, 0, false)
        bottomList.adapter = itemAdapter
        // Only the card list uses the shared pool; the tab strip keeps its own.
        bottomList.setRecycledViewPool(recycledPool)
        (binding.headerBinding.bannerImage as AppCompatImageView).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // ListDecoration is attached as a scroll listener, not as an item decoration.
        bottomList.addOnScrollListener(listDecoration)
        tabSelectListener = ViewActionLambda(this, 2)
    }

    override fun bindData(item: ItemCurationListItem) {
        val headerBinding = binding.headerBinding
        val headerIcon = headerBinding.headerIcon as AppCompatImageView
        val template = item.template
        // The icon is shown only when the title component has a non-empty icon URL.
        val hasIcon = !template.titleComponent?.iconUrl.isNullOrEmpty()
        ViewUtils.setVisibleAndBind(headerIcon, hasIcon, ThumbnailBinder(template, 0))
        (headerBinding.titleText as TextView).text = template.titleComponent?.title

        val subtitleText = headerBinding.subtitleText as TextView
        var hasSubtitle = false
        val subtitle = template.titleComponent?.subTitle
        // An empty subtitle hides the view without changing its text.
        if (!subtitle.isNullOrEmpty()) {
            subtitleText.text = subtitle
            hasSubtitle = true
        }
        subtitleText.visibility = if (hasSubtitle) View.VISIBLE else View.GONE

        // The title area stays visible while either the title or the subtitle has text.
        val titleContainer: View = headerBinding.titleContainer as ConstraintLayout
        titleContainer.visibility =
            if (!template.titleComponent?.title.isNullOrEmpty() || !template.titleComponent?.subTitle.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Title and subtitle are joined with no separator: title "Deals" and subtitle "Today" read
        // as "DealsToday"; a missing title adds nothing.
        val description = StringBuilder().append(template.titleComponent?.title.orEmpty())
        description.append(
            if (template.titleComponent?.subTitle.isNullOrEmpty()) "" else template.titleComponent?.subTitle
        )
        titleContainer.contentDescription = description.toString()
        AppUiUtils.releaseViewImage(titleContainer)

        val hasBannerLabel = !template.representativeBanner?.label.isNullOrEmpty()
        val bannerLabel = headerBinding.bannerLabel as TextView
        bannerLabel.visibility = if (hasBannerLabel) View.VISIBLE else View.GONE
        if (hasBannerLabel) {
            bannerLabel.text = template.representativeBanner?.label
        }

        // The more button is shown only when the title component has a non-empty link URL.
        val hasLink = !template.titleComponent?.linkUrl.isNullOrEmpty()
        ViewUtils.setVisibleAndBind(headerBinding.moreButton as RelativeLayout, hasLink, ThumbnailBinder(template, 1))

        // With no banner image URL, the card is hidden and the image load, alt text and click
        // tracking are all skipped.
        val hasBannerImage = !template.representativeBanner?.imageUrl.isNullOrEmpty()
        (headerBinding.bannerCard as CardView).visibility = if (hasBannerImage) View.VISIBLE else View.GONE
        if (hasBannerImage) {
            val bannerImage = headerBinding.bannerImage as AppCompatImageView
            template.representativeBanner?.imageUrl?.let { imageUrl ->
                ImageUtils.loadImage(bannerImage, imageUrl, null, null, true, 110)
            }
            bannerImage.contentDescription = template.representativeBanner?.altText
            val areaBuilder = AreaBuilder(bannerImage)
            val tracking = template.titleComponent?.utsTracking
            // Tracking needs a non-empty area code; the origin supplier is added only on top of
            // that, so an origin without an area code is ignored.
            if (tracking != null) {
                val areaCode = tracking.areaCode
                if (!areaCode.isNullOrEmpty()) {
                    areaBuilder.areaCode = AreaClickAction(areaCode, 8)
                    val origin = tracking.origin
                    if (!origin.isNullOrEmpty()) {
                        areaBuilder.origin = TrackingOriginSupplier(tracking, 8)
                    }
                }
            }
            // The click listener is set even when no tracking was added.
            areaBuilder.clickListener = BannerImageLambda(bannerImage, template, 0)
            areaBuilder.build()
        }

        val topList = binding.topList
        topList.visibility = if (template.isTabVisible) View.VISIBLE else View.GONE
        // Tabs are refreshed only while the strip is shown; a hidden strip keeps whatever items it
        // had.
        if (topList.visibility == View.VISIBLE) {
            ColorParser.removeItemDecorations(topList)
            topList.addItemDecoration(smallCornerRadii)
            tabAdapter.submitItems(item.buildTabItems(tabSelectListener, null))
        }
        // The strip returns to the first tab on every bind, because a recycled holder's list keeps
        // its old scroll offset.
        topList.scrollToPosition(0)
        updateItems()
    }

    override fun onDetached() {
        // Cancelling first keeps a pending reorder from resubmitting cards after the adapters are
        // emptied below.
        job?.cancel(null)
        job = null
        // Image clearing is wrapped so an exception there still lets both adapters be reset.
        runCatching {
            val headerBinding = binding.headerBinding
            val headerIcon: View = headerBinding.headerIcon as AppCompatImageView
            val bannerImage: View = headerBinding.bannerImage as AppCompatImageView
            Glide.with(headerIcon.context.applicationContext).clear(headerBinding.headerIcon as AppCompatImageView)
            Glide.with(bannerImage.context.applicationContext).clear(bannerImage)
            clearChildImages(binding.bottomList)
        }
        itemAdapter.submitItems(null)
        tabAdapter.submitItems(null)
    }

    /**
     * Rebuilds the card list from the tab at item.selectedTabIndex, giving each card its position
     * within that tab; with three tabs and index 1, the second tab's cards map as 0, 1, 2 and so
     * on, while an index past the end or a missing tab list submits null.
     */
    fun updateItems() {
        val bottomList = binding.bottomList
        ColorParser.removeItemDecorations(bottomList)
        bottomList.minimumHeight = 0
        bottomList.addItemDecoration(cornerRadii)
        val list = item.template.tabComponents
            ?.getOrNull(item.selectedTabIndex)
            ?.itemList
            ?.mapIndexed { index, card ->
                GridItemChildViewData(index, item.contentType, card, item.sectionId, false, null, item.pageId)
            }
        itemAdapter.submitItems(list)
        // While layout is being computed the direct scroll is skipped; RecyclerViewRunnable kind 1
        // is posted to run afterwards and the method returns.
        if (bottomList.isComputingLayout) {
            bottomList.post(RecyclerViewRunnable(bottomList, 1))
            return
        }
        bottomList.scrollToPosition(0)
    }

    /**
     * Moves the cards whose time has come behind the others after a short delay (the timer cards'
     * callback, ItemCurationViewHolder$listMageAdapter$1$1$1). A burst of expiry callbacks within
     * the 50 ms window cancels the pending job, so it gives one reorder. The order is
     * ExpiryComparator's (kind 0, at one fixed time); the ended cards' timer texts are cleared.
     */
    fun reorderItems() {
        job?.cancel(null)
        // lifecycleScope ties the job to lifecycleOwner, so it is also cancelled when that owner
        // is destroyed.
        job = lifecycleOwner.lifecycleScope.launch {
            delay(50)
            // One timestamp serves both the sort and the expiry filter, so a card cannot be sorted
            // as live and then cleared as ended.
            val now = System.currentTimeMillis()
            val sorted = itemAdapter.differ.currentList.sortedWith(ExpiryComparator(now, 0))
            // Only GridItemChildViewData rows are checked, and an end time equal to now counts as
            // ended.
            sorted.mapNotNull { it as? GridItemChildViewData }
                .filter { it.getEndMillis() <= now }
                .forEach { it.liveData.postValue(null) }
            itemAdapter.submitItems(sorted)
            // The scroll to the start is posted so it runs after the current main-thread work.
            binding.bottomList.post { binding.bottomList.scrollToPosition(0) }
        }
    }

    companion object {
        // Cancels pending image loads of the item cards currently attached to the list.
        @JvmStatic
        fun clearChildImages(view: RecyclerView) {
            // Null children and children lacking either view are skipped.
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val childAt = view.getChildAt(i)
                if (childAt != null) {
                    val effectImage: View? = childAt.findViewById<ImageView>(R.id.humixEffectImage)
                    if (effectImage != null) {
                        Glide.with(effectImage.context.applicationContext).clear(effectImage)
                    }
                    val adTag: View? = childAt.findViewById<ImageView>(R.id.ad_tag)
                    if (adTag != null) {
                        Glide.with(adTag.context.applicationContext).clear(adTag)
                    }
                }
            }
        }
    }
}
