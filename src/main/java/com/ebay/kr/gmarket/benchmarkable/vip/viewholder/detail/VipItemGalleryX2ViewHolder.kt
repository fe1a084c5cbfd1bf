/*
 * Shows a gallery card as a two-column grid of ad item cards inside a nested RecyclerView. One
 * lazily built adapter maps each CardItem to an ADItemCardViewHolder and passes along the
 * lifecycle owner, intent sender and cart click callback. Each bind stamps the gallery's tracking
 * key on its cards, hands them to the adapter and reports one impression for the whole card. The
 * full-view button sends its click tracking and then opens the full-view URL.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemVipGalleryX2Binding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.CardItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipItemGallery
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.ADItemCardViewHolder
import com.ebay.kr.gmarket.impressionV2.track
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.util.sendTracking
import com.ralmelix.gds.component.model.ThumbnailViewData
import app.search.holder2.SpacingDecoration
import action.ActionDispatcher
import intent.IntentSender

class VipItemGalleryX2ViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    cartClickListener: ((View,ThumbnailObjectInterface.ActionButton) -> Unit)? = null
) : TrackingViewHolder<VipItemGallery, ItemVipGalleryX2Binding>(ItemVipGalleryX2Binding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner, intentSender) {

    // ViewHolder 내 RecyclerView item(cart) Adapter
    private val itemAdapter by lazy {
        // Only CardItem entries have a mapper in this factory.
        val itemAdapterFactory = ViewHolderFactory().apply {
            add(
                Mapper(ADItemCardViewHolder::class, { it is CardItem },
                    {
                        // The cast lets the typed holder fit the factory's ListItem-based holder
                        // type.
                        ADItemCardViewHolder(it, size = ThumbnailViewData.Size.fillWidth, lifecycleOwner = lifecycleOwner, intentSender = intentSender, cartClickListener = cartClickListener) as MageViewHolder<ListItem<*>>
                    }
                )
            )
        }
        MageAdapter(itemAdapterFactory)
    }

    init {
        // Because this runs once per holder, the decoration never stacks across binds. The dp
        // values are scaled by system density and truncated, so density 3.0 gives 12 px spacing,
        // 24 px horizontal padding and 48 px vertical padding.
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(
                horizontalSpacing = (Resources.getSystem().displayMetrics.density * 4).toInt(),
                verticalSpacing = (4 * Resources.getSystem().displayMetrics.density).toInt(),
                horizontalPadding = (8 * Resources.getSystem().displayMetrics.density).toInt(),
                verticalPadding = (16 * Resources.getSystem().displayMetrics.density).toInt(), spanCount = 2
            )
        )
    }

    override fun bindItem(item: VipItemGallery) = binding {
        data = item
        // Passing true recycles the views already shown, so cells from an earlier gallery are
        // rebound.
        recyclerView.swapAdapter(itemAdapter, true)

        // 내부 card item들의 trackingKey 설정
        item.items.forEach {
            // Keys are set before setItems, so each card carries the key when it is bound.
            it.trackingKey = item.trackingKey()
        }

        itemAdapter.setItems(item.items)

        // 카드 노출 시, 트래킹 보내주기.
        itemView.track(item.tracking?.impressionData, MontelenaConstants.ImpressionType.IMP_VI)

        fullViewButton.setOnClickListener {
            // If fullView is null, both the tracking data and the URL passed on are null.
            it.sendTracking(item.fullView?.tracking?.utsTrackingData)
            ActionDispatcher.dispatch { builder ->
                builder.create(context, item.fullView?.url).start(context)
            }
        }
    }
}
