/*
 * Binds one option value cell and also acts as the observer of that value's optional display
 * texts. The observer is added in onItemAttached and removed in cancelScheduledAttach. When
 * displayTexts is null, neither step does anything. When a list arrives, the value text is made
 * visible and filled in. Clicks send a tracking event carrying the position and then pass the
 * value to viewHolderInfo.onValueClick.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.option

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ebay.kr.gmarket.benchmarkable.databinding.OptionValueBinding
import com.ebay.kr.ralmelix.common.setTestTag
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.util.sendTracking

import optionvalue.OptionValue

@StabilityInferred(parameters = 0)
open class OptionValueViewHolder(
    parent: ViewGroup,
    binding: OptionValueBinding = OptionValueBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    private val lifecycleOwner: LifecycleOwner,
    val viewHolderInfo: OptionValueViewHolderInfo,
) : ModuleItemViewBindingHolder<OptionValue, OptionValueBinding>(binding),
    Observer<List<DisplayText>?> {

    override fun onItemAttached() {
        super.onItemAttached()
        // Observing through lifecycleOwner ties delivery to that owner's lifecycle, so the latest
        // list is delivered once the owner is started.
        item.displayTexts?.observe(lifecycleOwner, this)
    }

    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()
        item.displayTexts?.removeObserver(this)
    }

    /**
     * A null list is ignored, and the text view is left as it was.
     */
    override fun onChanged(value: List<DisplayText>?) {
        value?.let {
            withBinding {
                valueText.visibility = View.VISIBLE
                valueText.text = it.toCharSequence(context)
            }
        }
    }

    override fun OptionValueBinding.bindItemOnBinding(item: OptionValue) {
        data = item
        selectedState = item.isSelected
        // The tag joins position and value; for example, position 2 with value red gives
        // OptionValueRootView_2_red.
        container.setTestTag("OptionValueRootView_${layoutPosition}_${item.value}")
        container.setOnClickListener { view ->
            // Tracking reports the 1-based position of the clicked value
            val params = viewHolderInfo.trackingParams?.apply {
                put("asn", "${item.index + 1}")
            }
            // Tracking is sent before the click callback runs.
            view.sendTracking(areaCode = "200012392", params = params)
            viewHolderInfo.onValueClick(item)
        }

        // Each bind at position 0 posts a focus accessibility event to run 500 ms later through
        // the container.
        if (layoutPosition == 0) {
            container.postDelayed({ itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 500L)
        }
    }
}
