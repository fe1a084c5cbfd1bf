/*
 * Binds a GeneralCartStaticModuleResponse. It puts the module on the binding and fixes the inner
 * list's height from its items. It then submits those items to a grid adapter whose rows are
 * RelatedItemsLayout, which receives the view model and both click handlers. When the module has a
 * popup, the icon click is routed to a ViewClickDispatcher carrying that popup.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.draganddrop.a_2
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import app.player.ui.ViewClickDispatcher
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.ralmelix.feature.vip.composable.RelatedItemsLayout
import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleResponse
import com.ebay.kr.vip.presentation.detail.data.PopupData
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler
import app.vip.databinding.VipAbstractBinding
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import viewholder.BaseTrackingViewHolder

internal class ProductListViewHolder(
    parent: ViewGroup,
    @JvmField
    val lifecycleOwner: LifecycleOwner,
    intentProcessor: DetailViewModel,
    clickListener: StaticModuleClickHandler,
    upTagClickListener: StaticModuleClickHandler,
) :
    BaseTrackingViewHolder<VipAbstractBinding>(
        VipAbstractBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {

    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(
                    ItemMatcher(6),
                    RelatedItemsLayout(this@ProductListViewHolder, intentProcessor, clickListener, upTagClickListener, 1),
                )
            )
        }, *emptyArray()
    ).apply {
        // The grid spacing is converted from dp with the system density, for example 16 dp to 48
        // px at density 3. The adapter is attached after the decoration is added.
        with(binding.list) {
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    (Resources.getSystem().displayMetrics.density * 5).toInt(),
                    (5 * Resources.getSystem().displayMetrics.density).toInt(),
                    (Resources.getSystem().displayMetrics.density * 16).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    3,
                    0,
                    2
                )
            )
            this.adapter = this@apply
        }
    }

    override fun onBind(binding0: VipAbstractBinding, item: DiffableItem) {
        (item as GeneralCartStaticModuleResponse).let {
            binding0.item = it
            // The height is fixed from all of the module's items by a_2.calculateMaxItemHeight,
            // not left to wrap its content. It is set before the items are submitted.
            binding0.list.updateLayoutParams<ViewGroup.LayoutParams> {
                height = a_2.calculateMaxItemHeight(itemView.context, it.items)
            }
            adapter.submitItems(it.items)

            // Only modules with a popup get an icon click, and that popup must be PopupData.
            it.popup?.let { popup ->
                binding0.icon.setOnClickListener(ViewClickDispatcher(this, 10, popup as PopupData))
            }
        }
    }

}
