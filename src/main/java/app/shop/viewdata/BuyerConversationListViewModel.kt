package app.shop.viewdata

import com.ebay.kr.vip.presentation.detail.data.DetailSection

/**
 * The item page's banner row entry (app.vip.ui.ComposeItemView draws it): the detail area's banner
 * it shows, as [content]. Two entries are the same row when their banners open the same landing, and
 * show the same when their banners are equal.
 */
class BuyerConversationListViewModel(
    @JvmField val content: DetailSection.Content.Banner.Item,
) : plugin.ComposeItem() {
    override fun isItemsSame(obj: Any?): Boolean =
        obj is BuyerConversationListViewModel && obj.content.landingUrl() == content.landingUrl()

    override fun isContentsSame(obj: Any?): Boolean =
        obj is BuyerConversationListViewModel && obj.content == content
}
