package app.itemcard5

import android.view.View
import androidx.fragment.app.FragmentManager
import app.listing.ItemCardRepeatItemV3ContainerItem
import app.listing.ItemCardSuperDealViewModelData
import plugin.ComponentAction

/**
 * Cart-click action; unlike ClickItem it also carries a FragmentManager for the handler.
 */
data class ClickCart(val state: ItemCardRepeatItemV3ContainerItem,
                           val view: View,
                           val data: ItemCardSuperDealViewModelData,
                           @JvmField
                           val fragmentManager: FragmentManager
) : ComponentAction
