/*
 * Binds a nudge row and acts as its own click listener. Binding passes this holder to the layout,
 * so a tap reaches onNudgeClick, which opens the landing URL in a web bottom sheet and sends
 * landing tracking data.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import bottomsheet.WebBottomSheetOpener
import clicklistener.NudgeClickListener
import com.ebay.kr.gmarket.benchmarkable.databinding.NudgeBinding
import app.listing.NudgeData
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder

@StabilityInferred(parameters = 0)
open class DetailSubSectionNudgeViewHolder(
    parent: ViewGroup,
    binding: NudgeBinding = NudgeBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ),
    webBottomSheet: WebBottomSheetOpener? = null,
) : ModuleItemViewBindingHolder<NudgeData, NudgeBinding>(binding), NudgeClickListener {

    private val webBottomSheet: WebBottomSheetOpener? = webBottomSheet

    override fun onNudgeClick(view: View) {
        h0().landing?.url?.also {
            // The corner radius is 16 dp converted to pixels with the system density, so a density
            // of 3.0 gives 48 px. Nothing opens when the URL or webBottomSheet is null.
            webBottomSheet?.open(it, ignoreProtocol = true, radius = 16 * Resources.getSystem().displayMetrics.density)
        }
        // Tracking is sent even when there is no URL to open.
        h0().landing?.tracking?.utsData()?.let {
            u0 { view to it }
        }
    }

    override fun NudgeBinding.bindItemOnBinding(item: NudgeData) {
        setData(item)
        setClickListener(this@DetailSubSectionNudgeViewHolder)
    }
}
