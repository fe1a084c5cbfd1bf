/*
 * Shows a coupon's action button and handles its taps. Binding maps the button data to a UI state,
 * which sets the layout state and picks the branch that runs on click. Landing taps pass a URL to
 * the view model. Coupon and cash taps mark their event data as loading, redraw, and ask the view
 * model to run the action with apiResult as the callback. apiResult clears loading, flags an error
 * when no result arrives, redraws and sends an accessibility event.
 */
package com.ebay.kr.gmarket.lupin.popcorn.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LupinCouponBinding
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinActionButtonComponent
import com.ebay.kr.gmarket.lupin.popcorn.manager.LupinActionUiState
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.core.tracker.api.Tracker
import lupincoupon.LupinCouponItem

class LupinPopcornCouponListViewHolder(
    parent: ViewGroup,
    private val viewModel: LupinViewModel,
    override val binding: LupinCouponBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.lupin_coupon,
        parent,
        false,
    ),
) : BaseViewHolder2<LupinCouponItem, LupinCouponBinding>(binding.root) {

    private var actionButtonComponent: LupinActionButtonComponent? = null

    /**
     * Assigning this property stores the component and redraws when it is non-null, so setting the
     * same mutated object again refreshes the view.
     */
    var actionButton: LupinActionButtonComponent?
        get() = actionButtonComponent
        set(value) {
            actionButtonComponent = value
            value?.let {
                bindActionButton(it)
            }
        }

    override fun bindItem(item: LupinCouponItem) {
        actionButton = item.couponComponent?.actionButton
    }

    private fun bindActionButton(actionData: LupinActionButtonComponent) {
        // When mapUiState returns null nothing is rebound, so the previous UI state and click
        // listener stay in place.
        LupinActionUiState.mapUiState(actionData, true)?.run {
            binding.uiState = this
            setClickListener(actionData, this)
        }
    }

    private fun setClickListener(
        actionData: LupinActionButtonComponent,
        uiState: LupinActionUiState,
    ) {
        // The listener keeps the state mapped at bind time; each redraw installs a new listener.
        binding.actionView.setOnClickListener { view ->
            when (uiState) {
                is LupinActionUiState.Landing -> {
                    actionData.urlLandingData?.let { data ->
                        data.landingUrl?.let { viewModel.setLandingUrl(it) }
                        data.tracking?.utsClick?.let { utsClick ->
                            Tracker.sendUTSClick(view, utsClick)
                        }
                    }
                }

                is LupinActionUiState.Coupon.Action -> {
                    actionData.couponEventData?.tracking?.utsClick?.let {
                        Tracker.sendUTSClick(view, it)
                    }
                    // The loading flag is set on the shared object, then reassigned, so the
                    // loading state shows before the request starts.
                    actionData.couponEventData?.loading = true
                    actionButton = actionData
                    viewModel.onActionButtonClick(actionData, ::apiResult)
                }

                is LupinActionUiState.Cash.Action -> {
                    actionData.cashEventData?.tracking?.utsClick?.let {
                        Tracker.sendUTSClick(view, it)
                    }
                    actionData.cashEventData?.loading = true
                    actionButton = actionData
                    viewModel.onActionButtonClick(actionData, ::apiResult)
                }

                else -> {}
            }
        }
    }

    fun apiResult(apiResult: LupinActionButtonComponent?) {
        (apiResult ?: actionButtonComponent?.apply {
            if (buttonComponentType == LupinActionButtonComponent.ButtonComponentType.Cash) {
                cashEventData?.error = true
            } else {
                couponEventData?.error = true
            }
        })?.let {
            // Loading is cleared on whichever component is used, the returned one or the fallback,
            // before it is redrawn.
            if (it.buttonComponentType == LupinActionButtonComponent.ButtonComponentType.Cash) {
                it.cashEventData?.loading = false
            } else {
                it.couponEventData?.loading = false
            }
            actionButton = it
        }
        // This runs on every result, even when there was no component to redraw.
        binding.actionView.sendAccessibilityEventDelay(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }
}
