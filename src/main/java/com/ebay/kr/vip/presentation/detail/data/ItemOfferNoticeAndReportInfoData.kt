package com.ebay.kr.vip.presentation.detail.data

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName

/**
 * 상품 고시 및 신고 정보 데이터
 *
 * @property webviewUrl 웹뷰 URL (선택적)
 */
data class ItemOfferNoticeAndReportInfoData(
    @SerializedName("webviewUrl") var webviewUrl: String?,
) : DiffableItem {
    /**
     * Only webviewUrl is compared, so equal URLs, including both null, mean the same item.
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
}
