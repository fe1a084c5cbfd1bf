package app.ui.theme2

import androidx.compose.foundation.layout.y0_2
import androidx.compose.ui.text.TextStyle
import shape.CornerRadius

data class CustomShape(
    val contentPadding: y0_2,
    val textStyle: TextStyle?,
    val radius: CornerRadius,
) : ItemState {
    /**
     * Text starts with CUSTOM, not the class name; equals and hashCode stay generated.
     */
    override fun toString(): String =
        "CUSTOM(contentPadding=$contentPadding, textStyle=$textStyle, radius=$radius)"
}
