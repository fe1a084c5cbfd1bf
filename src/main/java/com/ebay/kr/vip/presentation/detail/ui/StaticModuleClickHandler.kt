/*
 * A two-argument callback whose type value picks the action. Type 0 forwards an action button
 * click to the option view model's cart helper, and types 1 and 2 dismiss the sheet, send click
 * tracking and open a landing URL. Type 3 relays a cart result, and any other value makes a
 * CouponDownloadFragment start a coupon download. The arguments arrive as Any? and each branch
 * casts them, so wrong argument types or the wrong fragment class raise a ClassCastException.
 */
package com.ebay.kr.vip.presentation.detail.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.events.ClickEvent
import app.analytics.events.TrackingState
import com.ebay.kr.gmarketui.activity.cart.ConnectionStatus.Disconnected as CartResultType
import com.ebay.kr.gmarketui.activity.cart.SimpleCartEvent
import com.ebay.kr.gmarketui.activity.cart.ConnectionStatus.Connected as StaticModuleKey
import plugin.ExtendedInitializerSupport
import com.taobao.analysis.v3.b_2
import app.model.ThumbnailObject
import coupon.handleCouponDownload
import app.navigation.UrlExecutorFactory.instance as UrlExecutor
import com.ebay.kr.mage.arch.event.Event
import app.entity.DetailFlag
import app.display.DisplayText2
import tracker.PdsTracker
import app.shop.viewdata.ActionHandler2
import app.tracking.click.ViewTracker

// type selects which click or cart callback this instance handles
class StaticModuleClickHandler(
    val fragment: Fragment,
    val type: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                val view = p1 as View
                // The DetailFlag is cast again to ThumbnailObject.ActionButton for its extra
                // value, so only action buttons work here.
                val data = p2 as DetailFlag
                (fragment as StaticModuleBottomSheetFragment).run {
                    optionViewModel.value.cartActionHelper.onButtonClick(
                        view,
                        (data as ThumbnailObject.ActionButton).getExtraValue(),
                        moduleKey.value
                    )
                }
            }
            // Opens the item's landing page
            1 -> {
                val view = p1 as View
                val item = p2 as ActionHandler2
                with(fragment as StaticModuleBottomSheetFragment) {
                    dismiss()
                    // The click is reported three ways: clickUrl to PdsTracker, the item's click
                    // tracking to ViewTracker and, only when aTracking has a click value, a
                    // ClickEvent through the initializer.
                    PdsTracker.getInstance().track(item.clickUrl)

                    ViewTracker().sendClick(view, item.tracking?.click)
                    item.aTracking?.click?.let {
                        ExtendedInitializerSupport.initialize(
                            viewModel,
                            ClickEvent(TrackingState(it, null)),
                            view.context,
                        )
                    }

                    // Navigation is skipped when the fragment no longer has a context, such as
                    // after it is detached.
                    context?.let {
                        UrlExecutor.resolveExecutorFromString(it, item.landingUrl, false, true).execute(it)
                    }
                }
            }
            2 -> {
                val view = p1 as View
                // text may be null; the ViewTracker call and the URL lookup then both receive
                // null.
                val text = p2 as DisplayText2?
                (fragment as StaticModuleBottomSheetFragment).run {
                    dismiss()
                    ViewTracker().sendClick(view, text?.tracking?.click)
                    context?.let {
                        UrlExecutor.resolveExecutorFromString(it, text?.landingUrl, false, true).execute(it)
                    }
                }
            }
            // Result of a cart action started from this module
            3 -> {
                val event = p1 as SimpleCartEvent
                // Only events of type Connected, imported as StaticModuleKey, are handled, and all
                // others are dropped without effect.
                if (event.type == StaticModuleKey) {
                    with(fragment as StaticModuleBottomSheetFragment) {
                        handleCartEvent(event)
                        // The relayed event keeps only cartCount and takes the Disconnected
                        // status, imported as CartResultType. It is wrapped in an Event and passed
                        // along with the option view model's stockData.
                        b_2.h(
                            optionViewModel.value.stockData,
                            Event(SimpleCartEvent(CartResultType, cartCount = event.cartCount), null)
                        )
                    }
                }
            }
            else -> {
                (fragment as CouponDownloadFragment).handleCouponDownload()
            }
        }
    }
}
