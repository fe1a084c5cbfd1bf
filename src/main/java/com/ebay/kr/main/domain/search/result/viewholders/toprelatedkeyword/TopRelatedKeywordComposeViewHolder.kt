/*
 * Shows a search result module's top related keywords with Compose inside a recycler view holder,
 * and reports each keyword click as an event.
 */
package com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.ebay.kr.main.domain.search.result.data.SearchResultModule
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

class TopRelatedKeywordComposeViewHolder(
    parent: ViewGroup,
    override val receiver: ActionTracker?,
) : MageRecyclerComposeViewHolder<SearchResultModule>(parent) {
    @Composable
    override fun ItemComposable(item: SearchResultModule) {
        TopRelatedKeywordModule(item.getTopRelatedKeywords()) {
            // The click event carries the module, this holder's itemView and the value the click
            // callback passes in.
            bindItemEvent(TopRelatedKeywordEvent.Click(item, itemView, it))
        }
    }
}
