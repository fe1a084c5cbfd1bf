package app.itemcard5

import android.view.View
import androidx.fragment.app.FragmentManager
import app.listing.ItemCardRepeatItemV3ContainerItem
import app.listing.ItemCardSuperDealViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import plugin.ComponentAction

/**
 * Cart-click action; unlike ClickItem it also carries a FragmentManager for the handler.
 */
data class ClickCart(val state: ItemCardRepeatItemV3ContainerItem,
                           val view: View,
                           val data: ItemCardSuperDealViewModelData,
                           @JvmField
                           val fragmentManager: FragmentManager
) : ComponentAction {
    /** The card's data as the result list's handler (ItemCardActionHandler) reads it. */
    @JvmField
    val item: ItemCardGeneralViewModelData = data

    /** The tapped view, which the handler's view tracking and cart request take as the cart click's position. */
    @JvmField
    val position: View = view
}
