package app.ui.theme2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.shape.CornerBasedShape

data class CustomShape(
    override val contentPadding: PaddingValues,
    override val textStyle: TextStyle?,
    val radius: CornerBasedShape,
) : ItemState.Custom {
    override val shape: androidx.compose.ui.graphics.Shape
        get() = radius

    /** [contentPadding] as the action button's Java body reads it (a field). */
    @JvmField
    val padding: PaddingValues = contentPadding

    /**
     * Text starts with CUSTOM, not the class name; equals and hashCode stay generated.
     */
    override fun toString(): String =
        "CUSTOM(contentPadding=$contentPadding, textStyle=$textStyle, radius=$radius)"
}
