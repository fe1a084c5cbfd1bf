/*
 * Runs one of several two-argument callbacks on a DetailFragment, chosen by kind, and always
 * returns Unit. Kind 0 reacts to an API result, 1 passes an action-button click to the option view
 * model, 2 and 3 handle clicks on a related-item row, 4 updates the cart count from a cart event,
 * and any other kind reloads the page. Most branches cast their arguments without checking, so
 * each kind must be given exactly the argument types its branch expects, or a ClassCastException
 * is thrown.
 */
package com.ebay.kr.vip.presentation.detail.ui

import adapter.BindingViewHolder
import android.view.View
import android.widget.Toast
import app.cart.CartCount
import com.ebay.kr.common.SnackbarFactory
import com.ebay.kr.ralmelix.api.ApiResultType
import com.ebay.kr.gmarketui.activity.cart.ConnectionStatus.Disconnected as CartChanged
import com.ebay.kr.gmarketui.activity.cart.SimpleCartEvent
import com.ebay.kr.vip.presentation.VipActivity
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.RelatedItem
import com.ebay.kr.vip.presentation.detail.data.getThumbnail
import com.ebay.kr.ralmelix.feature.vip.composable.actionButton
import com.ebay.kr.ralmelix.feature.vip.composable.tracking
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import plugin.ExtendedInitializerSupport
import com.taobao.analysis.v3.b_2
import event.ClickData
import app.analytics.events.ClickEvent
import app.model.ThumbnailObject
import app.api.result.ResultAction
import app.tracking.click.ViewTracker

class DetailEventHandler(
    val fragment: DetailFragment,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val detailFragment = fragment
        // Only the side effects matter here; every branch falls through to the Unit return at the
        // end.
        when (kind) {
            0 -> {
                // A first argument that is not a ResultAction, null included, only reports the
                // page as appeared; a ResultAction whose type is none of the three handled ones
                // does nothing.
                when (first) {
                    is ResultAction -> {
                        when (first.type) {
                            ApiResultType.REDIRECT -> {
                                // A REDIRECT without a URL does nothing.
                                first.redirectUrl?.let { redirectUrl ->
                                    detailFragment.viewModel().eventData.value = EventBusData(event = VipEvent.REDIRECT, url = redirectUrl)
                                }
                            }

                            // Each fallback is reached when the step before it yields null. For
                            // example, a non-empty alert while the activity is not a VipActivity
                            // gives null, so the toast path runs instead. An empty toast message
                            // then skips straight to finishing the activity.
                            ApiResultType.BACK -> {
                                // Alert first, then toast, and finish the screen when no alert could be shown.
                                first.alertMessage?.takeIf(String::isNotEmpty)?.let { alertMessage ->
                                    (detailFragment.activity as? VipActivity)?.let { vipActivity ->
                                        vipActivity.showAlertDialog(alertMessage, null, { DetailActionRunner(detailFragment, 3)() })
                                        Unit
                                    }
                                } ?: first.toastMessage?.takeIf(String::isNotEmpty)?.let { toastMessage ->
                                    Toast.makeText(com.ebay.kr.ralmelix.apps.RalmelixApplication.context, toastMessage, Toast.LENGTH_SHORT).show()
                                    // If the activity is already gone, this yields null and the
                                    // final finish() below also finds no activity, so nothing more
                                    // happens.
                                    detailFragment.activity?.finish()
                                } ?: detailFragment.activity?.finish()
                            }

                            // Unlike BACK, this branch never finishes the screen, and the
                            // page-appear notification below runs whatever message was or was not
                            // shown.
                            ApiResultType.MESSAGE -> {
                                first.alertMessage?.takeIf(String::isNotEmpty)?.let { alertMessage ->
                                    (detailFragment.activity as? VipActivity)?.let { vipActivity ->
                                        vipActivity.showAlertDialog(alertMessage)
                                        Unit
                                    }
                                } ?: first.toastMessage?.takeIf(String::isNotEmpty)?.let { toastMessage ->
                                    detailFragment.view?.let { view ->
                                        SnackbarFactory.makeText(view, toastMessage).show()
                                    }
                                }

                                // Runs after the alert or snackbar, and also when both messages
                                // are null or empty.
                                detailFragment.notifyPageAppear()
                            }

                            else -> Unit
                        }
                    }

                    else -> detailFragment.notifyPageAppear()
                }
            }

            1 -> {
                val view = first as View
                val optionViewModel = detailFragment.optionViewModel()
                val extraValue = (second as ThumbnailObject.ActionButton).getExtraValue()
                // The third argument is always null from this path.
                optionViewModel.actionHandler.onClick(view, extraValue, null)
            }

            // A row click first records view tracking, then sends the click tracking data when
            // present, then opens the group detail. The row's position is read from the holder at
            // click time.
            2 -> {
                val view = first as View
                val holder = second as BindingViewHolder<*>
                ViewTracker().trackView(view, (holder.getTarget() as RelatedItem).tracking?.utsTracking?.click)
                (holder.getTarget() as RelatedItem).aTracking?.trackingData?.click?.let { click ->
                    ExtendedInitializerSupport.initialize(
                        detailFragment.viewModel(),
                        ClickEvent(ClickData(click, null)),
                        detailFragment.requireContext(),
                    )
                }
                val eventData = detailFragment.viewModel().eventData
                val groupCode = (holder.getTarget() as RelatedItem).groupCode
                val keyWord = detailFragment.viewModel().getKeyword()
                val position = holder.position()
                // The new EventBusData, which carries the group code, search keyword and row
                // position, is handed to b_2.h together with the view model's eventData.
                b_2.h(
                    eventData,
                    EventBusData(
                        event = VipEvent.OPEN_GROUP_DETAIL,
                        groupCode = groupCode,
                        keyWord = keyWord,
                        position = position,
                    ),
                )
                // Passes false for the group layer's visibility, right after the open-group-detail
                // event.
                b_2.h(detailFragment.viewModel().groupLayerVisible, false)
            }

            3 -> {
                val view = first as View
                val holder = second as BindingViewHolder<*>
                ViewTracker().trackView(view, (holder.getTarget() as RelatedItem).getThumbnail().actionButton?.tracking?.click)
                // Any exception from selecting the group item is caught and dropped, so a failed
                // selection leaves the click with only its tracking effect.
                runCatching {
                    detailFragment.optionViewModel().selectGroupItem((holder.getTarget() as RelatedItem).groupCode, true, false, false)
                }
            }

            4 -> {
                val simpleCartEvent = first as SimpleCartEvent
                // Events of any other type are ignored, as is an event without a cart count.
                if (simpleCartEvent.type == CartChanged) {
                    simpleCartEvent.cartCount?.let { cartCount ->
                        val domainType = cartCount.domainType
                        // TOTAL and GENERAL show the total count, and every other domain shows its
                        // own count. For example, a cart with totalCount 7 and domainCount 2 shows
                        // 7 for GENERAL but 2 for any other domain type.
                        if (domainType == CartCount.DomainType.TOTAL || domainType == CartCount.DomainType.GENERAL) {
                            detailFragment.updateCartCount(cartCount.totalCount)
                        } else {
                            detailFragment.updateCartCount(cartCount.domainCount)
                        }
                    }
                }
            }

            else -> {
                // requireVipInfo() is used here, so this kind must only run once the fragment has
                // its item info.
                val goodsCode = detailFragment.requireVipInfo().goodsCode
                detailFragment.viewModel().refresh(goodsCode)
            }
        }
        return Unit
    }
}
