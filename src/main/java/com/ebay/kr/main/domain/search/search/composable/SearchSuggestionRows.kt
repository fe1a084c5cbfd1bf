@file:JvmName("SearchResultComposables")

package com.ebay.kr.main.domain.search.search.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.search.RecommendKeyword
import app.search.SuggestMiniShopItem
import app.search.SuggestedKeywordItem
import kotlinx.collections.immutable.ImmutableList
import app.search.AutoCompleteKeywordItem
import app.search.AutoCompleteMiniShopItem
import searchdata.KeywordSuggestion
import searchdata.KeywordSuggestionItem
import searchdata.MiniShop
import searchdata.MiniShopItem

/**
 * The search box's suggestion rows for the auto-complete items the suggestion holders bind: a
 * suggested mini shop and a suggested keyword, drawn by [MiniShopRow] and [KeywordSuggestionRow].
 * A tap hands onClick the row's data (the shop, the keyword), which the holders' clicks take.
 * A null [modifier] stands for the plain Modifier.
 */
@Composable
fun ShopItemRow(
    modifier: Modifier?,
    item: AutoCompleteMiniShopItem,
    onClick: (SuggestMiniShopItem) -> Unit,
) {
    val shop = item.miniShopData
    // The shop's brand is the row's title, its mini shop name the name, its tag image the logo.
    val miniShop = MiniShop(
        title = shop.brandName,
        name = shop.miniShopName,
        type = shop.miniShopType,
        logoUrl = shop.miniShopTagImageUrl,
        tags = shop.miniShopTagText,
        linkUrl = shop.miniShopUrl,
    )
    MiniShopRow(modifier ?: Modifier, MiniShopItem(miniShop)) { onClick(shop) }
}

/**
 * A suggested keyword with the date it was searched (history keywords, type "H"), highlighted
 * against what was typed ([AutoCompleteKeywordItem.input]).
 */
@Composable
fun DateInfoItem(
    modifier: Modifier?,
    item: AutoCompleteKeywordItem,
    onClick: (SuggestedKeywordItem) -> Unit,
) {
    val keyword = item.data
    val suggestion = KeywordSuggestion(
        type = keyword.type,
        date = keyword.date,
        keyword = keyword.keyword,
        linkUrl = keyword.landingUrl,
    )
    KeywordSuggestionRow(modifier ?: Modifier, KeywordSuggestionItem(suggestion, item.input)) { onClick(keyword) }
}

/**
 * [SyncedScrollPaddedRow] for Java callers, which hold the row's minimum height as the raw dp
 * float (Dp's own form cannot be named from Java).
 */
@Composable
fun SyncedScrollPaddedRow(
    scrollStates: List<ScrollState>,
    index: Int,
    onHeightMeasured: (Int) -> Unit,
    items: ImmutableList<RecommendKeyword>,
    minHeight: Float,
    onClick: (RecommendKeyword) -> Unit,
    isVisible: Boolean,
    onImpression: (RecommendKeyword) -> Unit,
    lifecycleOwner: LifecycleOwner,
) {
    SyncedScrollPaddedRow(scrollStates, index, onHeightMeasured, items, Dp(minHeight), onClick, isVisible, onImpression, lifecycleOwner)
}

/**
 * An icon (the drawable [iconRes]) with a text after it when [text] is not empty.
 */
@Composable
fun IconWithOptionalText(modifier: Modifier, iconRes: Int, text: String?) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(iconRes), contentDescription = null)
        if (!text.isNullOrEmpty()) Text(text)
    }
}

/** The details line under a suggested shop's brand: its mini shop name and tags ([MiniShopInfo]). */
@Composable
fun ShopDetailsItem(shop: SuggestMiniShopItem) {
    MiniShopInfo(miniShopOf(shop))
}

/** A suggested shop as the search box's mini shop rows show it (see [ShopItemRow]). */
private fun miniShopOf(shop: SuggestMiniShopItem) = MiniShop(
    title = shop.brandName,
    name = shop.miniShopName,
    type = shop.miniShopType,
    logoUrl = shop.miniShopTagImageUrl,
    tags = shop.miniShopTagText,
    linkUrl = shop.miniShopUrl,
)
