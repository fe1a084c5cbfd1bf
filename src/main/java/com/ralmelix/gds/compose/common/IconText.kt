package com.ralmelix.gds.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The icon of an [IconText]: a local drawable [iconRes] drawn [iconSize] square, [spacing] away
 * from the text.
 */
data class IconSpec(
    val iconRes: Int,
    val iconSize: Dp,
    val spacing: Dp,
)

/**
 * One line of [text] in [textStyle] with the icon of [iconSpec] beside it, on the side
 * [imagePosition] names (as the GDS labels draw their icons, [ImageDisplay]).
 */
@Composable
fun IconText(
    text: String,
    textStyle: TextStyle,
    iconSpec: IconSpec,
    imagePosition: ImagePosition = ImagePosition.LEFT,
) {
    ImageDisplay(
        annotatedString = AnnotatedString(text, listOf(AnnotatedString.Range(textStyle.toSpanStyle(), 0, text.length))),
        imageData = ChipIconSpec(
            drawableResId = iconSpec.iconRes,
            width = iconSpec.iconSize,
            height = iconSpec.iconSize,
        ),
        imageFromTextMargin = iconSpec.spacing,
        imagePosition = imagePosition,
    )
}
