/*
 * Renders a filter tool row with a filter button, a free-delivery control and an optional nudge
 * message. The holder registers itself as the binding's filterInterface when created and as its
 * nudgeInterface in bindItem, so the layout can call back into it. bindItem copies the item's
 * callbacks into showFilterView and checkFreeDelivery. It then writes the model's selected filter
 * count, the model itself, the nudge text and the free-delivery visibility into the binding.
 * clickNudgeLayout reads the same model to open the nudge link and log the click.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity
import com.ebay.kr.ralmelix.base.webview.WebBottomSheetDialogFragment
import com.ebay.kr.gmarket.databinding.SmileDeliveryFilterToolBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFilterInterface
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFilterViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNudgeViewInterface
import com.ebay.kr.gmarketui.common.viewholder.ModelBindingViewHolder
import com.ebay.kr.mage.common.visibility
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.welmetec.search.model.WelmeTecFilterToolModel
import action.ActionRegistry
import com.ebay.kr.mage.ui.common.toCharSequence

class WelmeTecFilterToolViewHolder(parent: ViewGroup) : ModelBindingViewHolder<WelmeTecFilterToolModel, WelmeTecFilterViewData, SmileDeliveryFilterToolBinding>(
    SmileDeliveryFilterToolBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
), WelmeTecFilterInterface, WelmeTecNudgeViewInterface {

    init {
        runOnBinding {
            this.filterInterface = this@WelmeTecFilterToolViewHolder
        }
    }

    /**
     * Does nothing until bindItem assigns the item's handler, and checkFreeDelivery below follows
     * the same rule.
     */
    override var showFilterView: (View) -> Unit = {}

    override var checkFreeDelivery: (View) -> Unit = {}

    /**
     * Opens the nudge button's link as a bottom sheet when isPopup is true, otherwise through
     * ActionRegistry. Nothing opens without a button or link.
     */
    override fun clickNudgeLayout(view: View) = runOnData { data ->
        val nudgeData = data.welmeTecNudge
        val deliveryNudgeBtn = nudgeData?.welmeTecNudgeText?.button

        if (deliveryNudgeBtn != null) {
            deliveryNudgeBtn.linkUrl?.let { linkUrl ->
                if (nudgeData?.isPopup == true) {
                    (activity as? BaseFragmentActivity)?.let {
                        it.supportFragmentManager?.let {
                            // The last argument is 16 dp turned into pixels with the system
                            // display density, so it is 32 on a screen with density 2.0.
                            val webBottomSheetDialogFragment = WebBottomSheetDialogFragment(linkUrl, true, 16 * Resources.getSystem().displayMetrics.density)
                            webBottomSheetDialogFragment.show(it, null)
                        }
                    }
                } else {
                    ActionRegistry
                        .create(context, linkUrl)
                        .open(context)
                }
            }
        }

        // Tracking runs on every click, even when nothing opened because the button or its link
        // was missing.
        launchTrackClickNow(view) {
            // The click is reported under the button's tracking name only when one is set
            val uniqueName = deliveryNudgeBtn?.trackingInfo?.uniqueName
            if (!uniqueName.isNullOrEmpty()) {
                it.setNameProvider(object : TrackingNameProvider {
                    override fun build(): String = uniqueName
                })
            }
        }
    }

    override fun bindItem(item: WelmeTecFilterViewData) = runOnBinding {
        // These are reassigned on each bind so that a recycled holder calls the current item's
        // handlers and not those of the previous item.
        showFilterView = item.showFilterView
        checkFreeDelivery = item.checkFreeDelivery

        runOnData {
            it.countShipFilter.let { selectedCount ->
                this.countShipFilter = selectedCount

                bindFiterBtn(selectedCount, this.filterLayout)
            }

            it.let { toolModel ->
                this.data = toolModel
            }

            // This evaluates to the nudge text after its text is built from textList, or to null
            // when there is no nudge or no text; also runs in both cases, so a null clears text
            // left over from an earlier bind.
            it.welmeTecNudge?.let { nudge ->
                nudge.welmeTecNudgeText?.apply {
                    text = textList?.toCharSequence(context)
                }
            }.also { nudgeText ->
                this.nudgeText = nudgeText
                this.nudgeInterface = this@WelmeTecFilterToolViewHolder
            }

            this.freeDeliveryView.visibility(it.isFreeDelivery)
        }
    }
}
