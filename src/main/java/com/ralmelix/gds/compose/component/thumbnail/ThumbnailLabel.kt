/*
 * Draws a rounded, coloured text label whose height, minimum width, padding, corner shape and text
 * style all scale from the thumbnail width. A theme from ServiceLocator supplies the default
 * colour and the shape. ThumbnailLabelSizes supplies the dimensions and the text style. The
 * incoming text is turned into an AnnotatedString that keeps any styling the caller already added.
 * The optional colour string sets the background, and the theme colour is used when parsing gives
 * null.
 */
package com.ralmelix.gds.compose.component.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.compose.arch.ServiceLocator
import labeltheme.ThumbnailLabelSizes
import labeltheme.ThumbnailLabelTheme
import color.ColorHelper

@Composable
public fun ThumbnailLabel(
    text: CharSequence,
    backgroundColor: String? = null,
    thumbnailWidth: Dp,
) {
    // The theme is looked up through ServiceLocator on every composition of this label.
    val theme: ThumbnailLabelTheme = ServiceLocator.get().create(ThumbnailLabelTheme::class.java)
    val darkShadeColor: Color = theme.defaultColor()
    val thumbnailLabelShape: RoundedCornerShape = theme.shape(thumbnailWidth)

    val textStyle = ThumbnailLabelSizes.textStyle(thumbnailWidth)
    // Already styled text is shown as given; plain text gets the default label style
    val annotatedString = when (text) {
        is String -> AnnotatedString(text = text, spanStyle = textStyle)
        is AnnotatedString -> {
            // Any span or paragraph style makes the text be used as is. For example, one bold span
            // means the default text style is not applied, even to the unstyled parts.
            if (text.spanStyles.isNotEmpty() || text.paragraphStyles.isNotEmpty()) {
                text
            } else {
                // Rebuilding from the plain text applies the default style, but drops any
                // annotations the original AnnotatedString carried.
                AnnotatedString(text = text.text, spanStyle = textStyle)
            }
        }

        else -> AnnotatedString(text = text.toString(), spanStyle = textStyle)
    }

    // Height and minimum width share one value, so short text gives a square label. For example, a
    // 20dp height means at least 20x20dp.
    val size = ThumbnailLabelSizes.height(thumbnailWidth)
    val height = size
    val minWidth = size
    val padding = ThumbnailLabelSizes.padding(thumbnailWidth)
    // Clip comes before background so the colour takes the rounded shape. Padding comes after
    // background so the space sits inside the coloured area.
    Box(
        modifier = Modifier
            .height(height)
            .widthIn(min = minWidth)
            .clip(thumbnailLabelShape)
            .background(ColorHelper.parseColor(backgroundColor) ?: darkShadeColor)
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        // No style is passed to Text, so the text's look comes only from the spans in
        // annotatedString.
        Text(text = annotatedString)
    }
}
