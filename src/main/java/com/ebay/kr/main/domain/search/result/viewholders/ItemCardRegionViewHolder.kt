/*
 * Renders the title header of a search-result region card and its optional info popup. bindItem
 * picks the header's click targets from the title's tier type and region style, and each click
 * handler sends the view model's click tracking and posts an SrpEvent. The popup view is inflated
 * lazily once per holder, while the PopupWindow around it is only created in bindItem's default
 * non-region branch. showPopup therefore checks that the window exists. The expanded flag is
 * shared with the accessibility delegate, which advertises expand or collapse from it.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CarouselHeaderBinding
import com.ebay.kr.gmarket.databinding.ItemCardRegionBinding
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.main.domain.search.result.data.Title
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.makeClickable
import com.ebay.kr.mage.ui.common.toCharSequence
import intent.IntentSender

@StabilityInferred(parameters = 0)
class ItemCardRegionViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    override val intentSender: IntentSender,
    binding: ItemCardRegionBinding = ItemCardRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : SearchBaseTrackingViewHolder<SearchResultItem, ItemCardRegionBinding>(binding, viewLifecycleOwner, intentSender) {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Assigned only by createPopupWindow, so any caller must check isInitialized before use, as
     * showPopup does.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Built on first access and then reused by every later bindPopup and createPopupWindow call on
     * this holder.
     */
    private val popupView by lazy {
        inflatePopupView()
    }

    /**
     * Set true by showPopup and false on bind or close, and read by the accessibility delegate to
     * choose which action to advertise.
     */
    private var expanded: Boolean = false
    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            // Calling super first keeps the platform's default node info and actions before the
            // expand or collapse action is added.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isChecked = false

            if (expanded) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            } else {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            // Actions the platform already handles, such as a click, are consumed by super first
            // and so never reach the expand check.
            if (super.performAccessibilityAction(host, action, args)) {
                return true
            }

            // An expand request opens the info popup.
            if (action == AccessibilityNodeInfo.ACTION_EXPAND) {
                showPopup()
                return true
            }

            return false
        }
    }

    override fun bindItem(item: SearchResultItem) {
        binding?.apply {
            data = item
            regionStyle = item.isRegionStyle
            // True only when the item has a title and that title carries adContentInfo.
            showLink = item.hasTitle && item.title?.adContentInfo != null
            // Resetting on every bind makes a recycled holder start collapsed.
            expanded = false
            // With a null title no listener is wired, no link view is hidden and the description
            // is left unchanged.
            item.title?.let { title ->
                if (title.tierType == Title.Tier.RepeatPurchase.type) {
                    sortTextView.visibility = View.GONE
                } else if (title.tierType == Title.Tier.SuggestKeywordItem.type) {
                    sortTextView.visibility = View.GONE
                    suggestLayout.setOnClickListener {
                        handleTitleClick(this@ItemCardRegionViewHolder, title, it)
                    }
                } else if (title.tierType == Title.Tier.Smile.type || title.tierType == Title.Tier.Fresh.type) {
                    sortTextView.visibility = View.GONE
                    dateLink.setOnClickListener { onFirstLinkClick(title, this@ItemCardRegionViewHolder, this, it) }
                } else {
                    if (item.isRegionStyle) {
                        sortTextView.visibility = View.GONE
                        linkText.setOnClickListener { onSecondLinkClick(title, this@ItemCardRegionViewHolder, this, it) }
                    } else {
                        sortTextView.makeClickable()
                        sortTextView.setOnClickListener { onLayoutClick(title, this@ItemCardRegionViewHolder, sortTextView, it) }
                        // bindPopup runs first so the popup view holds this title's text before
                        // the window is wrapped around it.
                        bindPopup()
                        createPopupWindow()
                        infoIconButton.accessibilityDelegate = accessibilityDelegate
                        infoIconButton.setOnClickListener { handlePopupToggleClick(this@ItemCardRegionViewHolder, it) }
                    }
                }
                // Runs after the tier branches, so a missing or empty linkText hides all three
                // link views whatever the tier chose.
                if (title.adContentInfo?.linkText.isNullOrEmpty()) {
                    linkText.hide()
                    sortTextView.hide()
                    dateLink.hide()
                }
                title.description.toCharSequence(context, applyStyle = true).also { description.text = it }
            }
        }?.executePendingBindings()
    }

    /**
     * Tracks with the title's label rather than adContentInfo, so it fires even when the title has
     * no ad content.
     */
    private fun handleTitleClick(holder: ItemCardRegionViewHolder, title: Title, view: View) {
        holder.viewModel.sendUTSClickPelvaTor(view, title.label)
        holder.viewModel.postEvent(SrpEvent.clickUxElement(title.label))
    }

    private fun handlePopupToggleClick(holder: ItemCardRegionViewHolder, view: View) {
        holder.showPopup()
    }

    /**
     * Tracking is sent against dateLink rather than the clicked view, and nothing happens when
     * adContentInfo is null.
     */
    private fun onFirstLinkClick(
        title: Title,
        holder: ItemCardRegionViewHolder,
        m: ItemCardRegionBinding,
        view: View
    ) {
        title.adContentInfo?.let {
            holder.viewModel.sendUTSClickPelvaTor(m.dateLink, it)
            holder.viewModel.postEvent(SrpEvent.clickUxElement(it))
        }
    }

    /**
     * Same as onFirstLinkClick, but tracking is sent against linkText.
     */
    private fun onSecondLinkClick(
        title: Title,
        holder: ItemCardRegionViewHolder,
        m: ItemCardRegionBinding,
        view: View
    ) {
        title.adContentInfo?.let {
            holder.viewModel.sendUTSClickPelvaTor(m.linkText, it)
            holder.viewModel.postEvent(SrpEvent.clickUxElement(it))
        }
    }

    /**
     * Same pattern, with tracking sent against the passed layout, which is sortTextView.
     */
    private fun onLayoutClick(
        title: Title,
        holder: ItemCardRegionViewHolder,
        layout: ConstraintLayout,
        view: View
    ) {
        title.adContentInfo?.let {
            holder.viewModel.sendUTSClickPelvaTor(layout, it)
            holder.viewModel.postEvent(SrpEvent.clickUxElement(it))
        }
    }

    private fun createPopupWindow() {
        // The popup spans the full parent width and is as tall as its content.
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow = PopupWindow(popupView, width, height).apply {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }

    private fun inflatePopupView(): View {
        val customLayoutId = R.layout.carousel_header_for_top_region
        // A null root means the popup's size comes only from the width and height passed to
        // PopupWindow.
        return inflater.inflate(customLayoutId, null)
    }

    private fun bindPopup() {
        val sb = CarouselHeaderBinding.bind(popupView)
        // The return inside let exits bindPopup, so when both subtitle and text are empty, the
        // header text and close button keep their earlier values.
        currentItem.title?.let { title ->
            if (title.subtitle.isNullOrEmpty() && title.text.isNullOrEmpty()) return
            sb.headerTitle.text = title.text
            sb.headerTitle.contentDescription = title.text
            sb.btnClose.contentDescription = context.resources.getString(R.string.label_close)
            sb.btnClose.setOnClickListener { onPopupDismissClick(this, it) }
        }
    }

    /**
     * Clearing expanded before dismissing lets the accessibility delegate report the collapse
     * action again.
     */
    private fun onPopupDismissClick(holder: ItemCardRegionViewHolder, view: View) {
        holder.expanded = false
        holder.popupWindow.dismiss()
    }

    private fun showPopup() {
        // The window exists only after a default-branch bind, so an expand request on any other
        // tier does nothing.
        if (::popupWindow.isInitialized) {
            currentItem.title?.let { title ->
                expanded = true
                binding?.infoIconButton?.let {
                    viewModel.sendUTSClickPelvaTor(it, title.label)
                }
                // The popup is anchored below the info icon.
                popupWindow.showAsDropDown(binding?.infoIconButton)
            }
        }
    }
}
