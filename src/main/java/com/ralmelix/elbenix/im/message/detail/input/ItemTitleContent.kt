package com.ralmelix.elbenix.im.message.detail.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.isSpecified
import title.ItemTitleData
import util.hasText

/**
 * An item card's title: the brand (or else the shop) text in bold before the name when
 * [hasPrefixAndName], otherwise whichever text there is; in [textStyle] drawn at [ratio] of its
 * size, at most two lines.
 */
@Composable
fun ItemTitleContent(data: ItemTitleData, ratio: Float, textStyle: TextStyle, hasPrefixAndName: Boolean) {
    val prefix = if (hasText(data.brandText)) data.brandText else data.shopText
    val text = buildAnnotatedString {
        if (hasPrefixAndName) {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(prefix.orEmpty())
            }
            append(" ")
            append(data.nameText.orEmpty())
        } else {
            append(data.nameText ?: prefix.orEmpty())
        }
    }
    Text(
        text = text,
        style = textStyle.copy(
            fontSize = if (textStyle.fontSize.isSpecified) textStyle.fontSize * ratio else textStyle.fontSize,
            lineHeight = if (textStyle.lineHeight.isSpecified) textStyle.lineHeight * ratio else textStyle.lineHeight,
        ),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}
