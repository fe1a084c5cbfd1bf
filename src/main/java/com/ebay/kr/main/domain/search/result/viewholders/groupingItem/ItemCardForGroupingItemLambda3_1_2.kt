/*
 * Semantics block that sets no properties and leaves the receiver unchanged.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ItemCardForGroupingItemLambda3_1_2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
