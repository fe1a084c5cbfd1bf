package app.itemcard5

import android.view.View
import app.listing.ItemCardRepeatItemV3ContainerItem
import app.listing.ItemCardSuperDealViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import plugin.ComponentAction

/**
 * Item-click action with the card state, tapped view and deal data.
 */
data class ClickItem(val state: ItemCardRepeatItemV3ContainerItem,
                           val view: View,
                           val data: ItemCardSuperDealViewModelData
) : ComponentAction {
    /** The card's data as the result list's handler (ItemCardActionHandler) reads it. */
    @JvmField
    val item: ItemCardGeneralViewModelData = data

    /** The tapped view, which the handler's view tracking and cart request take as the click's position. */
    @JvmField
    val position: View = view
}
