/*
 * Shows a list of items as a two-column grid inside one row of the detail list. On bind, each
 * child item is stamped with the gallery's source key and handed to an adapter that renders item
 * views as ADItemCardViewHolder cards, and an impression is recorded for the row. Tapping the row
 * root first sends a click tracking event and then opens the full-view landing URL through a
 * compare scope. The grid spacing is set up once at construction, and the adapter is built on
 * first bind and reused after that.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.databinding.ItemGalleryX2Binding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.feature.vip.data.detail.ItemGalleryData
import com.ebay.kr.gmarket.feature.vip.data.detail.ItemViewData
import com.ebay.kr.gmarket.feature.vip.viewholder.detail.list.ADItemCardViewHolder
import com.ebay.kr.gmarket.impressionV2.track
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.dsl.ClickTrackerScope
import com.ebay.kr.mage.core.tracker.dsl.trackEvent
import com.ebay.kr.montelena.MontelenaConstants
import com.ralmelix.gds.component.model.ThumbnailViewData
import app.recyclerview.decor.GridSpacingDecoration
import intent.IntentSender
import component.CompareScope
import com.ebay.kr.mage.api.create
import link.withCompareScope

/**
 * 상품들을 2열 그리드로 노출하는 뷰홀더입니다.
 */
class VipItemGalleryX2ViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    cartClickListener: ((View, ThumbnailObjectInterface.ActionButton) -> Unit)? = null,
) : TrackingViewHolder<ItemGalleryData, ItemGalleryX2Binding>(
    binding = ItemGalleryX2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner = lifecycleOwner,
    intentSender = intentSender,
) {

    /**
     * The adapter is built lazily on its first use in bindGallery. It holds the constructor's
     * intent sender and cart listener for every card it creates.
     */
    private val adapter by lazy {
        createAdapter(intentSender, cartClickListener)
    }

    init {
        // The decoration is added once, in init, because adding it in bind would stack another set
        // of spacing on each rebind. The dp values are turned into pixels with the system display
        // density, so at density 2.75 the 4 dp margins become 11 px and the 16 dp vertical padding
        // becomes 44 px.
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                columnCount = 2,
                paddingHorizontal = (Resources.getSystem().displayMetrics.density * 4f).toInt(),
                marginHorizontal = (4f * Resources.getSystem().displayMetrics.density).toInt(),
                marginVertical = (8 * Resources.getSystem().displayMetrics.density).toInt(),
                paddingVertical = (16 * Resources.getSystem().displayMetrics.density).toInt(),
            )
        )
    }

    override fun bindItem(item: ItemGalleryData) = withBinding { binding -> bindGallery(item, binding) }

    private fun bindGallery(item: ItemGalleryData, binding: ItemGalleryX2Binding) {
        binding.data = item
        // Passing true asks RecyclerView to remove and recycle the views it is currently showing
        // before it uses the adapter.
        binding.recyclerView.swapAdapter(adapter, true)
        // onEach changes the items in place and returns the same list. Each card's data therefore
        // carries the gallery's source key before it is bound.
        adapter.setItems(item.items.onEach {
            it.sourceKey = item.sourceKey()
        })
        itemView.track(item.tracking?.impression(), MontelenaConstants.ImpressionType.IMP_VI)

        // The listener is set again on every bind, so a click always refers to the item that is
        // currently bound.
        binding.itemRoot.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: ItemGalleryData, view: View) {
        trackEvent {
            trackFullViewClick(view, item, this)
        }
        // Tracking runs before navigation, so the click is recorded even when opening the landing
        // URL does not succeed.
        withCompareScope { onClickFullViewTitle(item, this) }
    }

    private fun trackFullViewClick(view: View, item: ItemGalleryData, scope: ClickTrackerScope) = with(scope) {
        click(view, item.fullView?.tracking?.utsData())
    }

    private fun onClickFullViewTitle(item: ItemGalleryData, context: CompareScope): Boolean {
        return context.create(this.context, item.fullView?.landingUrl())
            .open(this.context)
    }

    private fun createAdapter(
        intentSender: IntentSender?,
        cartClickListener: ((View, ThumbnailObjectInterface.ActionButton) -> Unit)?
    ) = MageAdapter(
        ViewHolderFactory().apply {
            // Only list items that are ItemViewData are mapped, and they become fill-width cards.
            map<ListItem<*>, ADItemCardViewHolder>(
                    { it is ItemViewData },
                    { parent ->
                        ADItemCardViewHolder(
                            parent = parent,
                            contentWidthSize = ThumbnailViewData.Size.fillWidth,
                            lifeCycleOwner = lifecycleOwner,
                            intentSender = intentSender,
                            cartClickListener = cartClickListener,
                        )
                    }
                )
        }
    )
}
