/*
 * Shows a pick module's title and its items in a grid RecyclerView. Each item is rendered by
 * ThumbnailViewHolder. The grid's spacing decoration and adapter are attached once when the holder
 * is built, and each bind sets the title data and submits the module's items to that adapter.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.vip.databinding.VipLabelBaseBinding
import app.vip.databinding.VipTitleBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleResponse
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.vip.ui.ThumbnailViewHolder
import viewholder.BaseTrackingViewHolder

class ItemListViewHolder2(group: ViewGroup, val lifecycleOwner: LifecycleOwner, detailViewModel: DetailViewModel, handler: StaticModuleClickHandler) : BaseTrackingViewHolder<VipLabelBaseBinding>(
    DataBindingUtil.inflate<VipLabelBaseBinding>(
        LayoutInflater.from(group.context),
        R.layout.general_pick_static_module_items_viewholder, group, false)
) {
    /**
     * Both registry entries build a ThumbnailViewHolder with the same lifecycle owner, view model
     * and click handler.
     */
    val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair({ it is ThumbnailViewHolder }, { parent -> ThumbnailViewHolder(parent, lifecycleOwner, detailViewModel, handler) }))
            // The predicates are tested on the items, never on a holder: the entry below takes them.
            addEntry(CallbackPair({ it is DiffableItem }, { parent -> ThumbnailViewHolder(parent, lifecycleOwner, detailViewModel, handler) }))
        }
    )

    init {
        // The decoration is added in init rather than onBind, so rebinding does not stack spacing.
        // The 5 and 16 dp values use the system display density and are truncated: at density
        // 2.625 they become 13 and 42 pixels.
        binding.recyclerView.apply {
            // Spacing values are converted from dp to pixels.
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    (Resources.getSystem().displayMetrics.density * 5f).toInt(),
                    (5f * Resources.getSystem().displayMetrics.density).toInt(),
                    (Resources.getSystem().displayMetrics.density * 16f).toInt(),
                    (16f * Resources.getSystem().displayMetrics.density).toInt(),
                    3,
                    0,
                    2,
                )
            )
            // The adapter is attached after the decoration, so rows are laid out with the spacing
            // from the start.
            adapter = this@ItemListViewHolder2.adapter
        }
    }

    override fun onBind(binding: VipLabelBaseBinding, item: DiffableItem) {
        (item as GeneralPickStaticModuleResponse).let { lastContentData ->
            (binding as VipTitleBinding).item = lastContentData
            // The module's items replace the grid's current contents on each bind.
            adapter.submitItems(lastContentData.items)

            lastContentData.popup?.let {
                binding.label.setOnClickListener { }
            }
        }
    }
}
