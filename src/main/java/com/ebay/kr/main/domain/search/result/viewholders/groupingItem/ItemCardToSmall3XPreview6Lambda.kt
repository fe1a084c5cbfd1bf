/*
 * Does nothing with its three nullable arguments, so calling it has no effect at all.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import com.ebay.kr.main.domain.search.result.data.SearchResultItem

internal object ItemCardToSmall3XPreview6Lambda :
    (String?, SearchResultItem?, String?) -> Unit {
    override fun invoke(firstText: String?, item: SearchResultItem?, secondText: String?) {
    }
}
