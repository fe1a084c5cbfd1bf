package app.shop.viewdata

import com.ebay.kr.ralmelix.feature.vip.data.detail.TopAdViewData.VTBanner.ViewType
import com.ebay.kr.vip.data.AdItem

/**
 * The item ad banner at the top of the item page: how it shows the item (by discount rate, price
 * or reviews) and the advertised item.
 */
interface TopAdItemModel {
    val viewType: ViewType
    val item: AdItem
}
