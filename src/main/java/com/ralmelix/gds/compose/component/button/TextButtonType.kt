package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable

/**
 * What a GDS text button shows: text with a vector icon to its right (DrawableIconType), text with
 * an image icon to its right (ResourceIconType), underlined text only (TextLabelType), or content
 * the caller draws (CustomContentType).
 */
sealed class TextButtonType {
    class DrawableIconType(val value: String) : TextButtonType()

    class ResourceIconType(val value: String) : TextButtonType()

    class TextLabelType(val text: String) : TextButtonType() {
        val value: String get() = text
    }

    class CustomContentType(val value: @Composable () -> Unit) : TextButtonType()
}
