package com.ralmelix.gds.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The icon spec with [iconTint] as its tint when one is given. */
private fun ChipIconSpec?.withTint(iconTint: Color?): ChipIconSpec? =
    if (this != null && iconTint != null) copy(tintColor = iconTint) else this

/**
 * One line of styled text with an optional icon beside it (ImageDisplay): the icon on the left by
 * default, [imageFromTextMargin] apart from the text; [iconTint], when given, tints the icon.
 */
@Composable
fun displayAnnotatedTextWithImage(
    text: AnnotatedString,
    imageData: ChipIconSpec? = null,
    imageFromTextMargin: Dp = 2.dp,
    imagePosition: ImagePosition = ImagePosition.LEFT,
    iconTint: Color? = null,
) {
    ImageDisplay(text, imageData.withTint(iconTint), imageFromTextMargin, imagePosition)
}

/**
 * [displayAnnotatedTextWithImage] with the icon on the left, 2dp from the text, as the item card's
 * info labels draw it; an [icon] with a background image gets that image behind it, in its box.
 */
@Composable
fun displayAnnotatedTextWithImage(
    text: AnnotatedString,
    icon: ChipIconSpec?,
) {
    val backgroundUrl = icon?.iconBackgroundUrl
    if (icon == null || backgroundUrl == null) {
        ImageDisplay(text, icon)
        return
    }
    // The icon and its background share one box; the text follows 2dp after it.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(contentAlignment = Alignment.Center) {
            coil3.compose.AsyncImage(
                model = backgroundUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = icon.contentScale,
            )
            ImageWrapper(icon)
        }
        Spacer(modifier = Modifier.width(2.dp))
        ImageDisplay(text)
    }
}

/** [displayAnnotatedTextWithImage] of this text. */
@Composable
fun AnnotatedString.displayAnnotatedTextWithImage(
    imageData: ChipIconSpec? = null,
    imageFromTextMargin: Dp = 2.dp,
    imagePosition: ImagePosition = ImagePosition.LEFT,
) {
    displayAnnotatedTextWithImage(this, imageData, imageFromTextMargin, imagePosition)
}

/**
 * One line of plain text in [textStyle] (the ambient style in the content colour when none is
 * given) with an optional icon beside it, as [displayAnnotatedTextWithImage] places it.
 */
@Composable
fun displayStyledTextWithImage(
    text: String,
    textStyle: TextStyle? = null,
    imageData: ChipIconSpec? = null,
    imageFromTextMargin: Dp = 2.dp,
    imagePosition: ImagePosition = ImagePosition.LEFT,
    iconTint: Color? = null,
) {
    ImageDisplay(text, textStyle, imageData.withTint(iconTint), imageFromTextMargin, imagePosition)
}
