package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName
import app.shop.viewdata.LinkItem
import com.ebay.kr.mage.arch.list.ListItem

/**
 * 아이템 설명 정보 데이터
 *
 * @property webViewUrl 웹뷰 URL
 * @property previewHeight 미리보기 높이
 * @property openText 더보기 버튼 텍스트
 * @property closeText 접기 버튼 텍스트
 * @property tracking 트래킹 정보 (열기/닫기 트래킹 객체)
 */
data class ItemDescriptionInfoData(
    @SerializedName("webViewUrl") var webViewUrl: String,
    @SerializedName("previewHeight") var previewHeight: Int,
    @SerializedName("openText") var openText: String,
    @SerializedName("closeText") var closeText: String,
    @SerializedName("tracking") override var tracking: ItemDescriptionTrackingObject,
) : LinkItem, ListItem<Any> {
    /**
     * 설명 정보의 펼쳐짐 상태 여부
     */
    var isExpanded = false

    /** The description page ([webViewUrl]), as a link row names it. */
    override val url: String
        get() = webViewUrl

    /** The description page ([webViewUrl]), which its holder's web views are kept by. */
    val key: String
        get() = webViewUrl

    /**
     * Equality covers the five constructor fields only, so toggling isExpanded alone never makes a
     * different item.
     */
    override fun isItemsSame(newItem: Any): Boolean {
        return this == newItem
    }

    /**
     * Always false, so contents never count as unchanged.
     */
    override fun isContentsSame(newItem: Any): Boolean {
        return false
    }

    data class ItemDescriptionTrackingObject(
        @SerializedName("open") var open: ANNATrackingObject,
        @SerializedName("close") var close: ANNATrackingObject,
    )
}
