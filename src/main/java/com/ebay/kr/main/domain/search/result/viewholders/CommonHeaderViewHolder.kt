/*
 * Binds the search-results header row from an SrpListItem. It shows or hides the delivery-fee and
 * relevant-sort switches, sets the view-type icon and remembers the matching view-type option, and
 * fills a lazily built dropdown popup with the relevant-sort guide text. The holder passes itself
 * to the layout through setViewHolder, so layout expressions call its click handlers, which report
 * UTS clicks and SrpEvents to the shared SrpViewModel. bindItem has to run before any handler,
 * because the handlers read item.data and onSelectedItemClick sends the selectedItem that bindItem
 * picked.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.common.SettingsHelper
import com.ebay.kr.gmarket.databinding.CommonHeaderBinding
import com.ebay.kr.gmarket.databinding.PopupBinding
import com.ebay.kr.main.domain.search.result.data.ActionItem
import com.ebay.kr.main.domain.search.result.data.SortOption
import com.ebay.kr.main.domain.search.result.data.SrpListItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.setAsSpinner
import com.ebay.kr.mage.common.setAsToggleButton
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.setGone
import com.ebay.kr.mage.common.extension.setVisible
import com.ebay.kr.mage.common.extension.update
import com.ebay.kr.mage.arch.list.MageViewHolder

/**
 * The default binding is inflated with attachToRoot false, because the RecyclerView attaches the
 * row view itself.
 */
@StabilityInferred(parameters = 0)
class CommonHeaderViewHolder(
    parent: ViewGroup,
    val srpViewModel: SrpViewModel,
    private val binding: CommonHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.common_header,
        parent,
        false
    )
) : MageViewHolder<SrpListItem>(binding.root) {

    companion object {
        /**
         * Sends the delayed accessibility event on the view-type icon at most once per request:
         * the view-model flag is cleared right away, so later rebinds stay silent until something
         * sets it again.
         */
        private fun announceIfNeeded(holder: CommonHeaderViewHolder, binding: CommonHeaderBinding) {
            if (holder.srpViewModel.needsAccessibilityFocus) {
                binding.viewTypeImage.sendAccessibilityEventDelay()
                holder.srpViewModel.needsAccessibilityFocus = false
            }
        }
        /**
         * Closes this holder's popup when the popup's close button is tapped.
         */
        private fun dismissPopup(holder: CommonHeaderViewHolder, v: View) {
            holder.popupWindow.dismiss()
        }
    }

    /**
     * Built on the first showPopup call, at full width and content height; being focusable and
     * outside-touchable lets a tap outside the popup close it.
     */
    private val popupWindow by lazy {
        PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }
    /**
     * Inflated without a parent because it is the popup's root; bindPopupContent reaches it on
     * every bind that has a relevant-sort option, so it can exist before the window does.
     */
    private val popupBinding by lazy {
        PopupBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }
    /**
     * Shared by both switches: each checked change recolors the track with the selected or
     * unselected color, and any button that is not a SwitchCompat is left untouched.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val trackColorRes = if (isChecked) R.color.selected_color else R.color.unselect_color
        val trackColor = ContextCompat.getColor(context, trackColorRes)
        val compoundButton = buttonView as? SwitchCompat
        compoundButton?.trackTintList = ColorStateList.valueOf(trackColor)
    }
    /**
     * Set during bindItem and sent by onSelectedItemClick; it stays null until a match is found
     * and is not cleared when a later bind finds none.
     */
    var selectedItem: ActionItem? = null
    init {
        // Listeners go on before any bind, so the isChecked changes made in bindDeliveryFee and
        // bindRelevantSort also recolor the tracks.
        attachCheckListeners()
        
        binding.setViewHolder(this)
        binding.sortSelector.setAsSpinner()
        binding.viewTypeSelector.setAsSpinner()
    }

    private fun attachCheckListeners() {
        binding.deliveryFeeSwitch.setOnCheckedChangeListener(checkedChangeListener)
        binding.relevantSortSwitch.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * A null option hides only the label and the switch; otherwise the layout is exposed to
     * accessibility as a toggle carrying the option's alt text, and the switch mirrors isSelected.
     */
    private fun bindDeliveryFee(containDeliveryFee: SortOption?) {
        if (containDeliveryFee == null) {
            binding.deliveryFeeLabel.setGone()
            binding.deliveryFeeSwitch.setGone()
        } else {
            binding.deliveryFeeLayout.contentDescription = containDeliveryFee.uxElement?.altText
            binding.deliveryFeeLayout.setAsToggleButton(containDeliveryFee.isSelected)
            binding.deliveryFeeLabel.setVisible()
            binding.deliveryFeeSwitch.setVisible()
            binding.deliveryFeeSwitch.isChecked = containDeliveryFee.isSelected
        }
    }

    /**
     * A null option hides the whole relevant-sort layout; otherwise the title, the alt text and
     * the checked state come from the option.
     */
    private fun bindRelevantSort(applyRelevantSort: SortOption?) {
        applyRelevantSort?.also {
            binding.relevantSortLayout.setVisible()
            binding.relevantSortTitle.text = it.uxElement?.text
            binding.relevantSortSwitch.apply {
                contentDescription = it.uxElement?.altText
                isChecked = it.isSelected
            }
        } ?: binding.relevantSortLayout.setGone()
    }

    /**
     * Popup text changes only when a relevant-sort option is present; otherwise the popup keeps
     * the text from an earlier bind. The guide text also serves as the close button's description.
     */
    private fun bindPopupContent() {
        item.data?.also {
            it.relevantSortOption?.also {
                popupBinding.apply {
                    messageText.text = it.guideText
                    closeButton.contentDescription = it.guideText
                    closeButton.setOnClickListener { v -> dismissPopup(this@CommonHeaderViewHolder, v) }
                }
            }
        }
    }

    /**
     * Drops the popup below popupAnchor, whichever view was clicked.
     */
    fun showPopup(view: View) {
        popupWindow.showAsDropDown(binding.popupAnchor)
    }

    override fun bindItem(item: SrpListItem) {
        // Read before anything is bound, so the check further down uses the flag as it was before
        // this bind.
        val isSrpLoading = SettingsHelper.isSrpLoading()

        binding.setItem(item)
        binding.setAccessibilityEnabled(context.isAccessibilityEnabled())
        
        item.data?.also {
            bindDeliveryFee(it.deliveryFeeOption)
            bindRelevantSort(it.relevantSortOption)

            if (!it.viewTypeText.isNullOrEmpty()) {
                // With accessibility on, the selector is hidden and the icon carries the
                // description instead.
                binding.viewTypeSelector.visibility = if (!context.isAccessibilityEnabled()) View.VISIBLE else View.GONE
                binding.viewTypeImage.setImageDrawable(
                    if (it.isListType)
                        ContextCompat.getDrawable(context, R.drawable.common_search_layout_arrow_ico)
                    else
                        ContextCompat.getDrawable(context, R.drawable.common_arrow_down)
                )

                // picks the option whose code matches the current layout mode
                it.viewTypeOptions?.forEach { item ->
                    if (
                        (it.isListType && "l" == item?.code)
                        || (!it.isListType && "g" == item?.code)
                    ) {
                        // Each match overwrites the previous one, so the last match wins; for
                        // example, in list mode with options ordered g then l, l is picked.
                        selectedItem = item
                        binding.viewTypeImage.contentDescription =
                            context.getString(R.string.my_home_view_size, item?.uxElement?.altText)
                    }
                }
            }

            // Posted so the announcement runs after this bind's layout pass rather than during
            // binding.
            itemView.post {
                announceIfNeeded(this@CommonHeaderViewHolder, binding)
            }
            
            // The loading flag is set only when it was false and the subtitle has both a UX
            // element and non-empty text.
            if (!isSrpLoading && it.subtitleUxElement != null && !TextUtils.isEmpty(it.subtitleText)) {
                SettingsHelper.setSrpLoading(true)
            }
        }
        // Applies the layout expressions now instead of on the next frame, so the row is complete
        // when bindItem returns.
        binding.executePendingBindings()

        bindPopupContent()
    }

    /**
     * A null selectedItem passes null to viewTypeData and to both reports; the code update comes
     * before the view-type change event.
     */
    fun onSelectedItemClick(view: View) {
        srpViewModel.sendUTSClickPelvaTor(view, selectedItem?.uxElement)
        srpViewModel.viewTypeData.update(selectedItem?.code)
        srpViewModel.sendEvent(SrpEvent.clickUxElement(selectedItem?.uxElement))
        srpViewModel.sendEvent(SrpEvent.changeViewType())
    }
    
    /**
     * Reports the relevant-sort option's UX element and does nothing when that option is absent.
     */
    fun onDeliveryFeeClick(view: View) {
        item.data?.relevantSortOption?.also {
            srpViewModel.sendUTSClickPelvaTor(view, it.uxElement)
            srpViewModel.sendEvent(SrpEvent.clickUxElement(it.uxElement))
        }
    }

    /**
     * The click is reported with the title's UX element, and the event carries the whole data
     * object.
     */
    fun onTitleClick(view: View) {
        srpViewModel.sendUTSClickPelvaTor(view, item.data?.titleUxElement)
        srpViewModel.sendEvent(SrpEvent.clickTitle(item.data))
    }

    fun onSubtitleClick(view: View) {
        srpViewModel.sendUTSClickPelvaTor(view, item.data?.subtitleUxElement)
        srpViewModel.sendEvent(SrpEvent.clickSubtitle(item.data))
    }

    /**
     * Does nothing when data or the delivery-fee option is null.
     */
    fun onDeliveryClick(view: View) {
        item.data?.apply {
            deliveryFeeOption?.also {
                srpViewModel.sendUTSClickPelvaTor(view, it.uxElement)
                srpViewModel.sendEvent(SrpEvent.clickUxElement(it.uxElement))
            }
        }
    }
}
