/*
 * Shows one shipping choice as an enabled, selected container plus an optional link. Tapping the
 * container sends tracking and calls onShippingOptionClick. Tapping the link sends tracking and
 * opens item.url in CommonWebViewActivity, passing a header text, a tracking code and the view
 * model's trackingOrigin as extras. Each bind also relabels the click accessibility action and
 * sends a delayed accessibility event.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.gmarket.databinding.ShippingOptionBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.ShippingOptionItem

class ShippingOptionViewHolder(parent: ViewGroup, val viewModel: ItemOptionViewModel) :
    MageViewHolder<ShippingOptionItem>(parent, R.layout.shipping_option) {
    private val binding by lazy { ShippingOptionBinding.bind(itemView) }
    private val container: ConstraintLayout = binding.container
    private val titleView: TextView = binding.titleView
    private val linkView: TextView = binding.linkView
    override fun bindItem(item: ShippingOptionItem) {
        binding.descriptionView.text = item.description

        // Set on every bind whatever the item holds, so the container always draws as enabled and
        // selected.
        container.isEnabled = true
        container.isSelected = true
        container.setOnClickListener {
            it.sendTracking(areaCode = "200004171")
            viewModel.onShippingOptionClick()
        }

        titleView.text = item.title
        titleView.contentDescription = item.title

        // This only changes visibility; the click listener below is still attached when
        // isLinkVisible is false.
        linkView.isVisible = item.isLinkVisible
        linkView.setOnClickListener {
            it.sendTracking(areaCode = "200004172")
            CommonWebViewActivity.launcher.open(
                linkView.context,
                item.url,
                false,
                Bundle().apply {
                    putString("headerText", "방문수령 위치보기")
                    putString("trackingCode", "200012395")
                    // putSerializable requires trackingOrigin to be Serializable so the Bundle can
                    // hold it.
                    putSerializable("trackingOrigin", viewModel.trackingOrigin)
                },
                animType = "ANIM_TYPE_POP"
            )
        }

        // Gives screen readers the select-option label for the click action. Passing null as the
        // command leaves the click to the view's own handling.
        ViewCompat.replaceAccessibilityAction(
            itemView,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            holderContext.getString(R.string.gd_select_option),
            null
        )

        // Unlike the other rows, this one sends the event on every bind rather than only at
        // position 0, and uses 300 instead of 500.
        itemView.sendAccessibilityEventDelay(descriptionTime = 300)
    }
}
