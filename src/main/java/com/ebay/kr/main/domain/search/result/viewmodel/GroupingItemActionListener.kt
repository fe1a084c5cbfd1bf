/*
 * Turns actions from the grouping item compose view holder into view model calls. Every branch
 * except the impression branch sends a click log. Link clicks post a UX element event, and tab
 * clicks select the tab in the holder's state. Item clicks post a landing event and track the ad
 * click URL, while cart clicks log add_to_cart and then add the item to the cart.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import analytics.CartTracker
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewmodel.GroupingItemActionHandler
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemComposeViewHolder
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemData

class GroupingItemActionListener(
    private val model: SrpViewModel
) : GroupingItemActionHandler {
    override fun onIntent(intent: ActionTracker.ViewIntent<*>) {
        when(intent) {
            is GroupingItemComposeViewHolder.Action.ClickLink -> {
                model.postEvent(SrpEvent.clickUxElement(intent.data))
                model.sendUTSClickPelvaTor(intent.view, intent.data)
            }

            is GroupingItemComposeViewHolder.Action.ClickTab -> {
                intent.state.tabState.selectTab(intent.index)
                model.sendUTSClickPelvaTor(intent.view, intent.data)
            }

            is GroupingItemComposeViewHolder.Action.ClickItem -> {
                model.sendUTSClickPelvaTor(intent.view, intent.data)
                model.postEvent(SrpEvent.moveToLanding(intent.link, null))
                if (!intent.atsClickUrl.isNullOrEmpty()) {
                    model.trackClick(intent.atsClickUrl)
                }
            }

            is GroupingItemComposeViewHolder.Action.ClickCart -> {
                val itemData = intent.data
                // The click log for a cart click takes the item id, not the whole item data.
                model.sendUTSClickPelvaTor(intent.view, itemData.itemId)

                // The quantity passed is the first quantity text parsed as an integer: "3" gives
                // 3, while a missing entry or non-numeric text such as "abc" gives null.
                CartTracker.logEvent(
                    "add_to_cart",
                    itemData.goodsCode,
                    CartTracker.Page.pageName(),
                    null,
                    null,
                    null,
                    itemData.itemName,
                    itemData.brandName,
                    itemData.quantityTexts?.items?.getOrNull(0)?.text?.toIntOrNull(),
                    null
                )
                // Items with options go through addCartItemByInfo, which also gets the category
                // id, option code, epin-forced flag and fragment manager. Items without options
                // are added directly with a quantity of 1.
                if (itemData.hasOptions) {
                    model.addCartItemByInfo(
                        data = GroupingItemData.toAddCartInfoItem(itemData, model.categoryId),
                        view = intent.view,
                        optionCode = itemData.optionCode,
                        isEpinForced = itemData.isEpinForced,
                        fragmentManager = intent.fragmentManager
                    )
                } else {
                    model.addCartItem(
                        itemData.itemName,
                        1,
                        intent.view,
                        itemData.optionCode
                    )
                }
            }

            is GroupingItemComposeViewHolder.Action.SendAtsImpression -> {
                // A null or empty impression URL sends nothing.
                if (!intent.atsImpressionUrl.isNullOrEmpty()) {
                    model.trackUrlClick(intent.atsImpressionUrl)
                }
            }
        }
    }
}
