@file:JvmName("TopRelatedKeywordModuleParts")

package com.ebay.kr.main.domain.search.result.viewholders.toprelatedkeyword

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

/** The receiver of the row's taps, under the name the row's holder writes. */
typealias ActionTracker = intent.ActionTracker

/** The keyword chip ([TopRelatedKeywordItem]) under the argument name the row writes, inside [modifier]. */
@Composable
fun TopRelatedKeywordItem(
    item: RelatedKeyword,
    fontSize: TextUnit,
    onItemClick: (SearchResultItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        TopRelatedKeywordItem(item = item, fontSize = fontSize, onClick = onItemClick)
    }
}

/** The row's title label ([TopRelatedKeywordTitle]) under the argument name the row writes, inside [modifier]. */
@Composable
fun TopRelatedKeywordTitle(
    title: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        TopRelatedKeywordTitle(prefixDes = title, fontSize = fontSize)
    }
}

/** Hands [intent] to the holder's receiver, when it is an [ActionTracker]. */
fun MageRecyclerComposeViewHolder<*>.bindItemEvent(intent: intent.ActionTracker.ViewIntent<*>) {
    (receiver as? ActionTracker)?.onIntent(intent)
}
