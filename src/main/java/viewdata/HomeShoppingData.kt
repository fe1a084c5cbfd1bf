package viewdata

import com.ebay.kr.ralmelix.feature.vip.customview.CustomViewMarker

/**
 * An ad item of the item page's live-broadcast list as its card (app.vip.ui.AdditionalFeesBinder)
 * binds it: the item card's data ([app.shop.viewdata.DiffableItem]) that the card's broadcast
 * progress layout (SyroTroProgressLayout.setSyroTroData) also takes.
 * [com.ebay.kr.vip.presentation.detail.data.BroadCastAdItemsResponse.BroadCastAdItem] is one.
 */
interface HomeShoppingData : app.shop.viewdata.DiffableItem, CustomViewMarker
