package com.ralmelix.gds.compose.common

import androidx.compose.runtime.Composable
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
