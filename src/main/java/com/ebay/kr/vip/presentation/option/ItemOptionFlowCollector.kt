/*
 * Collects two of the option fragment's flows, with kind choosing the path. Kind 0 receives a pair
 * of ChatButtonState and Boolean, shows or hides the chat button, and may send the button's
 * exposure tracking. Any other kind receives a display action and replays the currently selected
 * cart event through the fragment's option group or cart success handlers. No state is kept here:
 * the binding and view models are read at each emission.
 */
package com.ebay.kr.vip.presentation.option

import app.analytics.events.TrackingState as ExposureEvent
import app.analytics.events.ExposureEvent as TrackingEvent
import com.ebay.kr.gmarketui.activity.cart.CartEvent2
import com.ebay.kr.main.domain.home.main.viewmodels.ExposureKeyStore
import com.ebay.kr.vip.presentation.detail.data.sections.FooterResponse
import com.ebay.kr.vip.presentation.detail.ui.FragmentHiltComponent
import com.ebay.kr.vip.presentation.detail.ui.Popup
import com.ebay.kr.vip.presentation.detail.ui.ShowHeaderOnly
import com.ebay.kr.vip.presentation.detail.ui.ShowStaticModule
import com.ebay.kr.vip.presentation.option.viewmodels.ChatButtonState
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType
import kotlinx.coroutines.flow.FlowCollector
import log.LogDispatcher
import plugin.ExtendedInitializerSupport
import kotlin.NoWhenBranchMatchedException

// kind selects which of the fragment's flows this instance collects
class ItemOptionFlowCollector(val fragment: ItemOptionFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val pair = value as Pair<*, *>
                val chatButtonState = pair.component1() as ChatButtonState
                val booleanValue = pair.component2() as Boolean
                val vipItemOptionBinding = fragment.binding
                if (vipItemOptionBinding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE; the button shows only when both the
                    // API flag and the layer flag are true. A null binding, as after the view is
                    // gone, skips this step.
                    vipItemOptionBinding.chatButton.setVisibility(if (chatButtonState.isVisibleFromApi && chatButtonState.isLayerVisible) 0 else 8)
                }
                // Exposure is sent only when the button is visible and the pair's Boolean is true;
                // if any link in the chain below is missing, the function returns without logging.
                if (chatButtonState.isVisibleFromApi && chatButtonState.isLayerVisible && booleanValue) {
                    val context = fragment.context ?: return
                    val response = fragment.detailViewModel.itemResponseData.value ?: return
                    val selectionState = fragment.viewModel.selectionStateLiveData.value ?: return
                    val moduleData = selectionState.moduleData ?: return
                    val footerItems = moduleData.footerItems ?: return
                    val chatButton = footerItems.firstOrNull { it.categoryType == FooterResponse.BottomButtonCategoryType.CHAT } ?: return
                    // The group detail layer reports miniPdp tracking, and every other layer
                    // reports pdp.
                    val trackingData = if (fragment.viewModel.layerType.value == OptionLayerType.GROUP_DETAIL) {
                        chatButton.aTracking?.miniPdp
                    } else {
                        chatButton.aTracking?.pdp
                    }
                    if (trackingData == null) return
                    val exposure = trackingData.exposure ?: return
                    // Failures here are logged rather than thrown. The item page's view model takes
                    // the exposure, as the group pages send theirs.
                    runCatching {
                        // The key store is filled from the item response before the exposure is
                        // passed to the detail view model together with the context.
                        val exposureKey = ExposureKeyStore(4)
                        exposureKey.exposureKeyData = com.ebay.kr.main.domain.search.search.viewmodel.exposureKeyDataOf(response)
                        ExtendedInitializerSupport.initialize(fragment.detailViewModel, TrackingEvent(ExposureEvent(exposure, exposureKey)), context)
                    }.exceptionOrNull()?.let { LogDispatcher.instance.logException(it) }
                }
            }
            else -> {
                val action = value as FragmentHiltComponent
                // Only a selection holding a CartEvent2 is replayed; anything else ignores the
                // action.
                val cartEvent = fragment.viewModel.selectedOptionData.value?.value as? CartEvent2
                if (cartEvent != null) {
                    // A static module opens the option group in full mode and header only opens it
                    // in header mode. Popup goes straight to onCartSuccess, and any other action
                    // subtype throws.
                    when (action) {
                        is ShowStaticModule -> fragment.handleOptionGroup(action.connectionKey, cartEvent, false)
                        is ShowHeaderOnly -> fragment.handleOptionGroup(action.connectionKey, cartEvent, true)
                        Popup -> fragment.onCartSuccess(cartEvent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
