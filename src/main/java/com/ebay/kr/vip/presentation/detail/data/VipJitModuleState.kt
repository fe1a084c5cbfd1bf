package com.ebay.kr.vip.presentation.detail.data

/**
 * jitContext is untyped, so equality compares the map entries as they are.
 */
data class VipJitModuleState(
    val moduleId: String,
    val connectionKey: String,
    val jitContext: Map<*, *>
) {
    /**
     * The state of a module found by its template (an ItemResponse.TemplateCode): the module is
     * fetched by its template code's name (the code the response names it by), as the option sheet
     * refreshes a cart's module.
     */
    constructor(templateCode: Enum<*>, connectionKey: String, jitContext: Map<*, *>) :
        this(templateCode.name, connectionKey, jitContext)
}
