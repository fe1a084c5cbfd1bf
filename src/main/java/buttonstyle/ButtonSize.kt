package buttonstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/**
 * The sizes of a GDS button. Large is the solid and outlined buttons' default; ButtonSizeDefaults
 * (alias Default), MediumSize and SmallSize are those text and action buttons support.
 */
sealed class ButtonSize {
    object Large : ButtonSize()

    object ButtonSizeDefaults : ButtonSize()

    object MediumSize : ButtonSize()

    object SmallSize : ButtonSize() {
        /** A small size with its own padding, text style and shape (the page refresh button's). */
        operator fun invoke(contentPadding: PaddingValues, textStyle: TextStyle, shape: Shape): ButtonSize =
            Custom(this, contentPadding, textStyle, shape)
    }

    /** [base] with the caller's own padding, text style and shape in place of the size's. */
    class Custom(
        val base: ButtonSize,
        val contentPadding: PaddingValues,
        val textStyle: TextStyle,
        val shape: Shape,
    ) : ButtonSize()

    companion object {
        /** The default size, as the dialog buttons name it. */
        val Default: ButtonSize get() = ButtonSizeDefaults
    }
}
