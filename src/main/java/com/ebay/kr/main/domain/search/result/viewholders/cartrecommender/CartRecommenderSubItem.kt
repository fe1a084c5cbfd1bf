package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

/**
 * One sub-item of the cart recommender's item row (CartRecommenderSubItemCardContainer builds one
 * per item): [content] draws [item], keyed by the item's number so each card keeps its own
 * remembered state when the row's items change.
 */
@Composable
fun CartRecommenderSubItem(
    item: CartRecommenderSubItemViewData,
    content: @Composable (CartRecommenderSubItemViewData) -> Unit,
) {
    key(item.itemNo) {
        content(item)
    }
}
