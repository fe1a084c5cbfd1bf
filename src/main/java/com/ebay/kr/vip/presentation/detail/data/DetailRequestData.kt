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
    /** The division of the module page to load next (ItemResponse.nextModule); null for the first. */
    val divisionCode: String? = null,
    /** The module page to load next. */
    val pageId: String? = null,
    /** The parameters the request sends. */
    val rawParams: Map<String, String>? = null,
    /** The listing parameters the last response gave, which later requests merge over. */
    val listingParams: Map<String, String>? = null,
)
