package com.ralmelix.gds.compose.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralmelix.gds.compose.common.ImagePosition

/**
 * What an action button shows: text beside its icon (TextType), an icon button's label (IconType),
 * a badge whose icon may keep its own colours (BadgeType), or content the caller draws (CustomType).
 * Text is a String or an AnnotatedString.
 */
sealed class ActionButtonType {
    class TextType(
        private val text: CharSequence,
        val imagePosition: ImagePosition = ImagePosition.LEFT,
        private val iconTint: Color? = null,
    ) : ActionButtonType() {
        fun text(): CharSequence = text

        fun iconTint(): Color? = iconTint
    }

    class IconType(
        private val text: CharSequence,
        private val iconTint: Color? = null,
    ) : ActionButtonType() {
        fun text(): CharSequence = text

        fun iconTint(): Color? = iconTint
    }

    class BadgeType(
        private val text: CharSequence,
        private val tinted: Boolean = true,
        private val iconTint: Color? = null,
    ) : ActionButtonType() {
        fun text(): CharSequence = text

        fun tinted(): Boolean = tinted

        fun iconTint(): Color? = iconTint
    }

    class CustomType(val content: @Composable () -> Unit) : ActionButtonType()
}
