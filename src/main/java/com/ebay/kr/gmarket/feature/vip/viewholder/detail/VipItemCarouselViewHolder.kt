/*
 * Shows a list of ad item cards with popup and full-view buttons. One MageAdapter, built once per
 * holder, maps each ItemViewData row to an ADItemCardViewHolder with a medium thumbnail, and
 * passes on the lifecycle owner, intent sender and cart listener. bindItem copies the carousel's
 * display options into each row, swaps in the adapter and queues a scroll back to the start. It
 * sizes the list with ADItemCardViewHolder.calculateHeight, records the impression, and wires the
 * popup and full-view buttons. showPopup and createPopupContent build a titled popover whose body
 * is a plain text view.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.R
import com.ebay.kr.gmarket.feature.databinding.VipItemCarouselBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.gmarket.feature.vip.data.detail.ItemViewData
import com.ebay.kr.ralmelix.feature.vip.data.detail.PopupInterface
import com.ebay.kr.gmarket.feature.vip.data.detail.VipCarouselData
import com.ebay.kr.gmarket.feature.vip.viewholder.detail.list.ADItemCardViewHolder
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl2
import com.ebay.kr.montelena.MontelenaConstants
import com.ralmelix.gds.component.PopoverController
import com.ralmelix.gds.component.model.PopoverViewData
import com.ralmelix.gds.component.model.ThumbnailViewData
import decoration.SpacingItemDecoration
import q2.CompareDsl
import action.ActionRegistry
import intent.IntentSender

class VipItemCarouselViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    cartClickListener: ((View, ThumbnailObjectInterface.ActionButton) -> Unit)? = null,
) :
    TrackingViewHolder<VipCarouselData, VipItemCarouselBinding>(
        VipItemCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        lifecycleOwner,
        intentSender,
    ) {
    /**
     * Reused across binds; only rows that are ItemViewData have a view holder mapping here.
     */
    private val adapter: MageAdapter =
        MageAdapter(
            ViewHolderFactory().apply {
                map<ListItem<*>, ADItemCardViewHolder>(
                        { it is ItemViewData },
                        { parent ->
                            ADItemCardViewHolder(
                                parent,
                                ThumbnailViewData.Size.Medium,
                                viewLifecycleOwner = lifecycleOwner,
                                intentSender = intentSender,
                                cartClickListener = cartClickListener
                            )
                        })
            },
        )

    init {
        binding.recyclerView.let { recyclerView ->
            recyclerView.itemAnimator = null
            // Spacings are dp converted with the system density, for example 16 dp at density 3.0
            // gives 48 px; the decoration is added once in init, so repeated binds do not stack
            // it.
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    top = (5f * Resources.getSystem().displayMetrics.density).toInt(),
                    bottom = (5f * Resources.getSystem().displayMetrics.density).toInt(),
                    topSpacingExcludingFirst = (16f * Resources.getSystem().displayMetrics.density).toInt(),
                    bottomSpacingOnlyLast = (16f * Resources.getSystem().displayMetrics.density).toInt(),
                )
            )
        }
    }

    override fun bindItem(item: VipCarouselData) {
        withBinding {
            data = item
            recyclerView.apply {
                // Passing true removes and recycles the current child views before the new items
                // are set.
                swapAdapter(this@VipItemCarouselViewHolder.adapter, true)
                // Display options 전달
                item.items.forEach {
                    // This writes into the bound data's rows, so every card renders with the
                    // carousel-level options.
                    it.displayOptions = item.displayOptions
                }
                this@VipItemCarouselViewHolder.adapter.setItems(item.items)
                // Posting defers the scroll until the new items are laid out, so a reused holder
                // starts at the first card and not at its old offset.
                this.post {
                    scrollToPosition(0)
                }
                layoutParams = layoutParams.apply {
                    // The list height is computed from the whole item list on each bind, not from
                    // the cards on screen.
                    height = ADItemCardViewHolder.calculateHeight(context, item.items)
                }
            }

            itemView.apply {
                ImpressionTracker.trackImpression(this, item.tracking?.impressionData, MontelenaConstants.ImpressionType.IMP_VI)
            }

            // The popup type picks which button gets a listener, with an offset of 8 for AD and 0
            // for INFO; a null popup or type sets no listener, so one left by an earlier bind
            // stays in place.
            item.popup?.let { popupData ->
                when (popupData.type) {
                    PopupInterface.PopupType.AD -> {
                        adButton.setOnClickListener { showPopup(it, popupData, 8) }
                    }
                    PopupInterface.PopupType.INFO -> {
                        infoButton.setOnClickListener { showPopup(it, popupData, 0) }
                    }
                    null -> Unit
                }
            }

            // Tracks the click before opening the link, using the same ActionRegistry path as the
            // rest of the carousel.
            item.fullView?.let { fullViewData ->
                fullViewButton.setOnClickListener { view ->
                    TrackerDsl2.track {
                        click(view, fullViewData.tracking?.clickData)
                    }
                    CompareDsl.compare {
                        ActionRegistry.create(it, context, fullViewData.link).handle(context)
                    }
                }
            }
        }
    }

    private fun showPopup(
        view: View,
        popupData: PopupInterface,
        yOffSet: Int,
    ) {
        TrackerDsl2.track {
            click(view, popupData.tracking?.clickData)
        }
        // The popup title fills the popover header and the text view built from its content fills
        // the body; it opens at the tapped button.
        PopoverController(
            context,
            PopoverViewData(
                PopoverViewData.Type.WithTitle,
                title = popupData.title,
            ),
            createPopupContent(popupData.content),
            true,
            true,
        ).show(view, yOffSet)
    }

    private fun createPopupContent(contents: String?): AppCompatTextView {
        return AppCompatTextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.PopoverContentText)
            ContextCompat.getColor(context, R.color.popover_content_text).also(::setTextColor)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // The 8 dp top padding separates the body from the title; null contents leave the text
            // empty.
            setPadding(0, (8f * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)

            text = contents
        }
    }
}
