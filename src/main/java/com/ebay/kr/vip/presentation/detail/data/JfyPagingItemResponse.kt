package com.ebay.kr.vip.presentation.detail.data

import app.home.model2.ItemComponentModelV2
import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

/**
 * JFY Paging 아이템 응답 객체
 *
 * @property items 상품 목록 (ItemComponentModelV2 형식)
 * @property dataTracking 트래킹 정보
 * @property jitContext JIT 컨텍스트 프로퍼티 (Key-Value 맵)
 */
data class JfyPagingItemResponse(
    @SerializedName("items") val items: List<ItemComponentModelV2>? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null,
    @SerializedName("jitContext") val jitContext: Map<String, Any>? = null,
)
