/*
 * Shows a horizontal carousel of ad item cards and wires the carousel's header buttons. One
 * adapter is built with the holder and maps each CardItem to an ADItemCardViewHolder that gets the
 * holder's lifecycle owner, intent sender and cart listener. Each bind loads the item's cards into
 * that adapter, resets the scroll, sizes the list to fit the cards, records an impression and
 * attaches click handlers. Popups go through showPopup, which builds its body with
 * createContentView.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.VipItemCarouselBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.PopupInterface
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.CardItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipCarouselItem2
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.ADItemCardViewHolder
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.util.sendTracking
import com.ralmelix.gds.component.PopoverView
import com.ralmelix.gds.component.model.PopoverViewData
import com.ralmelix.gds.component.model.ThumbnailViewData
import decoration.PaddingDecoration
import action.dispatchAction
import intent.IntentSender

class VipItemCarouselViewHolder(parent: ViewGroup, private val lifecycleOwner: LifecycleOwner, intentSender: IntentSender? = null, cartClickListener : ((View, ThumbnailObjectInterface.ActionButton)->Unit)? = null) : TrackingViewHolder<VipCarouselItem2, VipItemCarouselBinding>(VipItemCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false), lifecycleOwner, intentSender) {

    /**
     * Built once per holder and reused on every bind, so card holders always get the constructor's
     * listeners, not values from the bound item.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            map<ADItemCardViewHolder, CardItem> {
                ADItemCardViewHolder(it, ThumbnailViewData.Size.Medium, lifecycleOwner = lifecycleOwner, intentSender = intentSender, cartClickListener = cartClickListener )
            }
        }
    )

    init {
        with(binding.recyclerView) {
            // With no item animator, replacing the whole card list on rebind does not animate.
            itemAnimator = null
            // Each value is dp times the system display density, so at density 3.0 left and right
            // become 15 px and start and end become 48 px.
            addItemDecoration(
                PaddingDecoration(
                    left = (5 * Resources.getSystem().displayMetrics.density).toInt(),
                    right = (5 * Resources.getSystem().displayMetrics.density).toInt(),
                    start = (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    end = (16 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    /**
     * Sends the popup's click tracking before showing it; yOffSet goes straight to
     * PopoverView.show, and bindItem passes 0 for INFO and 8 for AD.
     */
    private fun showPopup(view: View, popupData: PopupInterface, yOffSet: Int) {
        view.sendTracking(popupData.tracking?.clickTracking)

        PopoverView(context, PopoverViewData(PopoverViewData.Type.WithTitle, title = popupData.title), createContentView(popupData.content), true, true)
            .show(view, yOffSet)
    }

    /**
     * The top padding is 8 times the system density, for example 24 px at density 3.0.
     */
    private fun createContentView(contents : String) = AppCompatTextView(context)
        .apply {
            TextViewCompat.setTextAppearance(this, R.style.popupContent)
            setTextColor(ContextCompat.getColor(context, R.color.popupContent))
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, (8 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
            text = contents
        }

    override fun bindItem(item: VipCarouselItem2) = runBinding {
        data = item

        // Swapping in the same adapter with true removes and recycles the existing child views, so
        // a reused holder does not keep the previous item's card views.
        recyclerView.swapAdapter(adapter, true)
        // apply changes each card in place, copying the carousel's sortIndex onto it before the
        // same list is handed to the adapter.
        adapter.setItems(item.cards.apply { forEach { it.sortIndex = item.sortIndex } })
        // Posting waits until after the new items are laid out, so a rebound carousel starts at
        // the first card.
        recyclerView.post { recyclerView.scrollToPosition(0) }
        recyclerView.updateLayoutParams {
            // The height is recomputed from the current cards on every bind, because a reused
            // holder may have held different cards.
            height = ADItemCardViewHolder.calculateHeight(recyclerView.context, item.cards)
        }

        ImpressionTracker.track(itemView, item.tracking?.impressionTracking, MontelenaConstants.ImpressionType.IMP_VI)

        // A listener is set only on the button that matches the popup type; any other type leaves
        // both buttons untouched.
        item.popup?.let { popupData ->
            when (popupData.type) {
                PopupInterface.PopupType.INFO -> {
                    infoButton.setOnClickListener { showPopup(it, popupData, 0) }
                }
                PopupInterface.PopupType.AD -> {
                    adButton.setOnClickListener { showPopup(it, popupData, 8) }
                }
                else -> { }
            }
        }

        // On click, the full-view tracking is sent first, then an action built from
        // fullView.content is created and run with this holder's context.
        item.fullView?.let { fullView ->
            fullViewButton.setOnClickListener {
                it.sendTracking(fullView.tracking?.clickTracking)
                dispatchAction {
                    create(context, fullView.content).execute(context)
                }
            }
        }
    }
}
