package com.ebay.kr.vip.presentation.detail.data

/**
 * serviceType alone is mutable, so equality and hashCode can change after construction.
 */
data class DetailRequestData(
    val goodsCode: String,
    var serviceType: String?,
    val moduleId: String? = null,
    val templateCode: ItemResponse.TemplateCode? = null,
    val jitContext: Map<*, *>? = null,
    val jitContextSeed: Map<*, *>? = null,
)
