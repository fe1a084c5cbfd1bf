package app.itemcard5

import android.view.View
import app.listing.ItemCardRepeatItemV3ContainerItem
import app.listing.ItemCardSuperDealViewModelData
import plugin.ComponentAction

/**
 * Item-click action with the card state, tapped view and deal data.
 */
data class ClickItem(val state: ItemCardRepeatItemV3ContainerItem,
                           val view: View,
                           val data: ItemCardSuperDealViewModelData
) : ComponentAction
