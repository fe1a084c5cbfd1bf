/*
 * Holds a catalog item's badge data; its type field stores a CatalogType's int value, defaulting
 * to None (0).
 */
package com.ebay.kr.main.domain.search.result.data

import com.google.gson.annotations.SerializedName
import app.listing.CatalogEpinInfo

//카탈로그 상품일 경우 전달하는 배지 데이터
data class CatalogInfo(
    @SerializedName("rank")
    val rank: Int = 0,

    @SerializedName("type")
    val type: Int? = CatalogType.None.value, //CatalogType

    @SerializedName("epinInfoList")
    val epinInfoList: List<CatalogEpinInfo>? = null,
) {
    /**
     * Compare type against value, e.g. Group's 2.
     */
    enum class CatalogType(val value: Int) {
        None(0), Simple(1), Group(2)
    }
}
