package com.ebay.kr.gmarket.benchmarkable.vip.data

import android.content.Context
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel

/**
 * What the item page's holders are handed to raise the item page's events: [builder] makes an
 * event (EventBusData) and each send name below puts it on the item page's event bus. A null
 * event sends nothing.
 */
class ItemActionHandler(private val eventBus: DetailViewModel.VipEventBus) {

    fun builder(): Builder = Builder

    fun dispatch(event: EventBusData?) {
        if (event != null) eventBus.sendEvent(event)
    }

    fun send(event: EventBusData?) = dispatch(event)

    fun sendEvent(event: EventBusData?) = dispatch(event)

    fun sendRequest(event: EventBusData?) = dispatch(event)

    fun request(event: EventBusData?) = dispatch(event)

    fun handle(item: EventBusData?) = dispatch(item)

    fun requestCoupon(event: EventBusData?) = dispatch(event)

    /** The item page's events, built from what the holders pass. */
    object Builder {
        fun openReview(): EventBusData = EventBusData(VipEvent.OPEN_REVIEW)

        /** The share button was tapped; [shareUrl] is what the share sheet opens. */
        fun clickItemShare(shareUrl: Any?): EventBusData = EventBusData(VipEvent.CLICK_SHARE, shareUrl?.toString())

        fun refreshVip(): EventBusData = EventBusData(VipEvent.REFRESH_VIP)

        fun openGroupList(displayType: RelatedItemDisplayType, minimumDisplayCount: Int): EventBusData =
            EventBusData(VipEvent.OPEN_GROUP_LIST, groupItemDisplayType = displayType, minimumDisplayCount = minimumDisplayCount)

        /** A link of the description page opens in a web page that slides in from the right. */
        fun openNewWebFromRightWithBackStack(context: Context?, url: String?): EventBusData =
            EventBusData(VipEvent.OPEN_SUB_WEB_FROM_RIGHT, url)

        /** The coupon button: [label] is its text, [link] the download page. */
        fun openCouponDownLoad(label: String?, link: String?): EventBusData =
            EventBusData(VipEvent.COUPON_DOWNLOAD, link, message = label.orEmpty())

        /** The description of [key] is opened for accessibility (its expand button's action). */
        fun withKey(key: String?): EventBusData = EventBusData(VipEvent.OPEN_DESCRIPTION_FOR_ACCESSIBILITY, key)
    }
}
