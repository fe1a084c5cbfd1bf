package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * The info texts under a related item card's label, one after the other in their own styles, on
 * one line cut with an ellipsis. An empty list draws nothing.
 */
@Composable
fun RelatedItemInfoTexts(texts: List<DisplayText>, modifier: Modifier = Modifier) {
    if (texts.isEmpty()) return
    val text = remember(texts) { texts.toAnnotatedString() }
    Text(
        text = text,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
