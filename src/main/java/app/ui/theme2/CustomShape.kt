package app.ui.theme2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.shape.CornerBasedShape

data class CustomShape(
    val contentPadding: PaddingValues,
    val textStyle: TextStyle?,
    val radius: CornerBasedShape,
) : ItemState {
    /**
     * Text starts with CUSTOM, not the class name; equals and hashCode stay generated.
     */
    override fun toString(): String =
        "CUSTOM(contentPadding=$contentPadding, textStyle=$textStyle, radius=$radius)"
}
