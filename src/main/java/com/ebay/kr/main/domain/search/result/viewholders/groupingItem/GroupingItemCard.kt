package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker

/**
 * One card of a grouping row's item list (SrpGroupingContent builds one per item through
 * GroupingItemCardContent): the item's picture with a cart button when the item can be put in the
 * cart, and its title under it. A tap on the card hands the item's link, UTS and ad click log to
 * [onClick] (ActionInvoker kind 8, as the grouped cards' clicks go); a tap on the cart button hands
 * the card to [onClickCart].
 */
@Composable
fun GroupingItemCard(
    card: GroupingItemItemCardViewData,
    onClick: Function3<Any?, Any?, Any?, Unit>?,
    onClickCart: ((GroupingItemItemCardViewData) -> Unit)?,
) {
    Column(
        modifier = Modifier
            .width(128.dp)
            .clickable { ActionInvoker(onClick, 8, card).invoke() },
    ) {
        Box {
            AsyncImage(
                model = card.itemImageUrl,
                contentDescription = card.itemImageAltText,
                modifier = Modifier.size(128.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            if (card.isCartVisible == true && onClickCart != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(6.dp)
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .semantics { contentDescription = "cart" }
                        .clickable { onClickCart(card) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = "+", fontSize = 16.sp, color = Color.Black)
                }
            }
        }
        Text(
            text = card.itemMainTitle.orEmpty(),
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 13.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
