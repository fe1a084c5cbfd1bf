package com.ebay.kr.vip.presentation.detail.data

/**
 * jitContext is untyped, so equality compares the map entries as they are.
 */
data class VipJitModuleState(
    val moduleId: String,
    val connectionKey: String,
    val jitContext: Map<*, *>
)
