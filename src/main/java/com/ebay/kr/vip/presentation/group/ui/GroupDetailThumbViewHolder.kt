/*
 * Shows one thumbnail of a group detail list and highlights it when its item index equals the view
 * model's selected index. Clicks send a tracking event and then pass the item and its index to the
 * optional clickAction. bindItem sets the selection from the current value, and a single observer
 * keeps it updated. That observer reads boundItem, so it follows whatever item is bound last after
 * the holder is reused.
 */
package com.ebay.kr.vip.presentation.group.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.GroupDetailThumbBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.common.extension.findLifecycleOwner
import com.ebay.kr.mage.common.setFocused
import g4.GroupDetailItem
import intent.IntentSender

class GroupDetailThumbViewHolder(
    parent: ViewGroup,
    private val viewModel: GroupDetailViewModel,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
    val clickAction: ((GroupDetailItem, Int) -> Unit)? = null
) : TrackingViewHolder<GroupDetailItem, GroupDetailThumbBinding>(
    GroupDetailThumbBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner, intentSender
) {

    /**
     * Lets the observer, which is registered only once, compare against the latest bound item
     * rather than the first one.
     */
    private var boundItem: GroupDetailItem? = null
    /**
     * Keeps rebinding from adding another observer.
     */
    private var isObserving = false

    init {
        binding.viewHolder = this
    }

    fun onItemClick(view: View) {
        trackClick(context(), item.detail().aTracking?.miniPdp?.inDetail?.click)
        clickAction?.invoke(item, item.index)
    }

    override fun bindItem(item: GroupDetailItem) {
        boundItem = item
        // If no lifecycle owner is found, the selection look is left unchanged.
        itemView.findLifecycleOwner()?.let {
            // Highlights this thumbnail while its index is the selected one
            if (!isObserving) {
                isObserving = true
                viewModel.getSelectedIndex().observe(it) { index ->
                    binding.selected = (index != null && boundItem?.index == index)
                    applySelection(index != null && boundItem?.index == index)
                }
            }
            // Applied now because the observer only fires on changes; with a selected index of 3,
            // only the item with index 3 is selected, and a null index selects nothing.
            val index = viewModel.getSelectedIndex().value
            binding.selected = (index != null && item.index == index)
            applySelection(index != null && item.index == index)
        }
        binding.bind(item)
    }

    /**
     * Selected shows grey_200 text on a grey_900 tint, and unselected shows grey_800 text on
     * grey_200.
     */
    private fun applySelection(isSelect: Boolean) {
        binding.titleText.apply {
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    if (isSelect) R.color.ui_color_grey_200 else R.color.ui_color_grey_800
                )
            )
            backgroundTintList = ContextCompat.getColorStateList(
                context,
                if (isSelect) R.color.ui_color_grey_900 else R.color.ui_color_grey_200
            )
        }

        binding.selectedFrame.setFocused(isSelect)
    }
}
