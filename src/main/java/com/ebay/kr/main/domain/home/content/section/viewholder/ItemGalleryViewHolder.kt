/*
 * Binds one row of a grouped item gallery: a grid of item cards, plus an action button shown only
 * on the group's last row. bindData first reconfigures the grid for the row's display type,
 * choosing 2 or 3 columns, side margins, and spacing that depends on whether the row is first or
 * last in a combination section. It then maps the tab component's cards into 2x or 3x list items
 * for galleryAdapter. The binding is read lazily from the holder's view and may be null, in which
 * case the grid and button steps are skipped.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import app.diff2.DiffableItem
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.viewholder.BaseResultViewHolder
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import app.ui.binding.ActionButtonBinding2
import display.SectionLayoutConfig as Grid2xDisplayType
import display.StandardDisplayType as Grid3xDisplayType
import display.DisplayTypeBase as GridDisplayType
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.model2.ItemCardGrid2xListItem
import app.home.model2.ItemCardGrid3xListItem
import app.home.model2.ItemListGridGroupingItem
import com.ebay.kr.main.domain.home.content.section.viewholder.names.tabComponent
import com.ebay.kr.main.domain.home.content.section.viewholder.names.itemList
import com.ebay.kr.main.domain.home.content.section.viewholder.names.groupId
import com.ebay.kr.main.domain.home.content.section.viewholder.names.sectionId
import com.ebay.kr.main.domain.home.content.section.viewholder.names.textColor
import com.ebay.kr.main.domain.home.content.section.viewholder.names.actionButtonComponent
import color.ColorParser
import app.recyclerview.decor.GridSpacingDecoration
import util.ViewUtils

class ItemGalleryViewHolder(
    parent: ViewGroup,
    @JvmField
    val viewModel: ContentViewModel,
    @JvmField
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    val recycledPool: RecyclerView.RecycledViewPool,
) : BaseResultViewHolder(parent, R.layout.section_list_grid_grouping, 0),
    androidx.lifecycle.LifecycleObserver {

    /**
     * Lazily created binding; it is read as ActionButtonBinding2 and each use tolerates a null
     * value.
     */
    val bindingLazy: Lazy<Any?> = lazy(ViewBindingProvider(this, 1))

    /**
     * Two registry entries, one for each card kind; the second factory of each holds this holder.
     */
    val galleryAdapter = GroupedAdapter(ItemRegistry().apply {
        addEntry(CallbackPair(ContentViewHolderFactory(5), TabViewHolderFactory(this@ItemGalleryViewHolder, 0)))
        addEntry(CallbackPair(ContentViewHolderFactory(6), TabViewHolderFactory(this@ItemGalleryViewHolder, 1)))
    })

    override fun bindData(data: DiffableItem) {
        val item = data as ItemListGridGroupingItem
        val contentType = item.templateCode
        // Only ItemGalleryCombinationA changes the first-row and last-row spacing below.
        val isCombination = contentType == ContentType.ItemGalleryCombinationA
        val displayType = item.itemListGridSealed
        val adapter = galleryAdapter
        // isLastRow drives both the bottom gap and the action button's visibility.
        val isLastInGroup = item.isLastRow
        // Grid setup runs only for a GridDisplayType; otherwise the list keeps its previous layout
        // manager, decorations and adapter, and items are still submitted below.
        if (displayType is GridDisplayType) {
            val galleryList = (bindingLazy.value as ActionButtonBinding2?)?.recyclerView
            if (galleryList != null) {
                galleryList.setRecycledViewPool(recycledPool)
                ColorParser.removeItemDecorations(galleryList)
                // Side margins use system density: at density 2.0, 2x rows get 32 px and 3x rows
                // 24 px on each side.
                val sideMargin = if (displayType is Grid2xDisplayType) {
                    (16 * Resources.getSystem().displayMetrics.density).toInt()
                } else {
                    (12 * Resources.getSystem().displayMetrics.density).toInt()
                }
                ViewUtils.setMargins(galleryList, sideMargin, null, sideMargin, null, 58)
                // A new GridLayoutManager with the display type's column count is set on every
                // bind.
                galleryList.layoutManager = GridLayoutManager(galleryList.context, displayType.columnCount)
                val decoration = if (displayType is Grid2xDisplayType) {
                    val itemSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
                    // Combination sections drop the top gap of the first row and widen the gap after the last one.
                    val topSpacing = ((if (item.isFirstRow && isCombination) 0f else 4f) *
                        Resources.getSystem().displayMetrics.density).toInt()
                    val bottomSpacing = ((if (isLastInGroup && isCombination) 24f else 4f) *
                        Resources.getSystem().displayMetrics.density).toInt()
                    GridSpacingDecoration(2, topSpacing, bottomSpacing, 0, 0, 0, itemSpacing, 56)
                } else {
                    // Any display type other than 2x or 3x throws here.
                    if (displayType !is Grid3xDisplayType) {
                        throw NoWhenBranchMatchedException()
                    }
                    // 3x rows get equal 4 dp start and end gaps, equal 12 dp top and bottom gaps,
                    // and 8 dp between items.
                    val sideSpacing = 4f
                    val startSpacing = (Resources.getSystem().displayMetrics.density * sideSpacing).toInt()
                    val endSpacing = (sideSpacing * Resources.getSystem().displayMetrics.density).toInt()
                    val verticalSpacing = 12f
                    val topSpacing = (Resources.getSystem().displayMetrics.density * verticalSpacing).toInt()
                    val bottomSpacing = (verticalSpacing * Resources.getSystem().displayMetrics.density).toInt()
                    val itemSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
                    GridSpacingDecoration(3, topSpacing, bottomSpacing, startSpacing, endSpacing, 0, itemSpacing, 32)
                }
                galleryList.addItemDecoration(decoration)
                // The adapter is given a null list before being reattached, so the new layout
                // starts without the previous row's cards.
                adapter.submitItems(null)
                galleryList.adapter = adapter
            }
        }

        val template = item.data
        val itemList = template.tabComponent?.itemList
        // Without a tab component or item list nothing is submitted, and the adapter keeps its
        // current contents.
        if (itemList != null) {
            // Any non-2x display type yields 3x items, including one that skipped the grid setup.
            val isGrid2x = displayType is Grid2xDisplayType
            val groupId = item.groupId
            val data = if (isGrid2x) {
                itemList.mapIndexed { _, card -> ItemCardGrid2xListItem(card, item.sectionId, groupId) }
            } else {
                // 3x cards take the template's text color, falling back to #515151.
                itemList.mapIndexed { _, card ->
                    ItemCardGrid3xListItem(card, template.textColor ?: "#515151", groupId)
                }
            }
            adapter.submitItems(data)
        }

        val actionButton = (bindingLazy.value as ActionButtonBinding2?)?.actionButton
        if (actionButton != null) {
            actionButton.setActionButtonComponent(template.actionButtonComponent)
            val layoutParams = actionButton.layoutParams as ConstraintParams
            // Only ItemGalleryX3J (4 dp) and ItemGalleryX2F (12 dp) set a top margin; other types
            // pass null to setMargins.
            val topMargin: Int? = when (contentType) {
                ContentType.ItemGalleryX3J -> (4 * Resources.getSystem().displayMetrics.density).toInt()
                ContentType.ItemGalleryX2F -> (12 * Resources.getSystem().displayMetrics.density).toInt()
                else -> null
            }
            ViewUtils.setMargins(actionButton, null, topMargin, null, null, 61)
            actionButton.layoutParams = layoutParams
            // The button appears only on the group's last row, and only when the template has an
            // action button component.
            actionButton.visibility =
                if (template.actionButtonComponent != null && isLastInGroup) View.VISIBLE else View.GONE
        }
    }
}
