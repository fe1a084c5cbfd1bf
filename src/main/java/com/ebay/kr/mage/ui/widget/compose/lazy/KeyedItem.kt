package com.ebay.kr.mage.ui.widget.compose.lazy

/** An item of a lazy list or grid that gives its own stable key (HookingPurchaseLambda kinds 13 and 16). */
interface KeyedItem {
    val key: Any
}
