package com.ebay.kr.main.domain.search.result.data

import Tf.b_2
import app.listing.CatalogEpinInfo

//카탈로그 상품일 경우 전달하는 배지 데이터
data class CatalogInfo(
    @b_2("rank")
    val rank: Int = 0,

    @b_2("type")
    val type: Int? = CatalogType.None.value, //CatalogType

    @b_2("epinInfoList")
    val epinInfoList: List<CatalogEpinInfo>? = null,
) {
    /**
     * type holds these value codes, not ordinals; when type is omitted it defaults to None (0).
     */
    enum class CatalogType(val value: Int) {
        None(0), Simple(1), Group(2)
    }
}
