package com.ebay.kr.main.domain.home.content.section.composable.v2module

/** An item of a home v2 module's lazy list, keyed by its own key (HookingPurchaseLambda kind 23). */
interface ModuleItem {
    val key: Any
}
