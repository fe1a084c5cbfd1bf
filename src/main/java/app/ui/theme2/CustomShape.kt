package app.ui.theme2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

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

    companion object {
        /**
         * The pill-shaped button (the search page's "more" row): the default size's padding and
         * text style with fully rounded ends.
         */
        @JvmField
        val pill: CustomShape = CustomShape(
            PaddingValues(start = 16.dp, top = 11.dp, end = 16.dp, bottom = 11.dp),
            null,
            RoundedCornerShape(percent = 50),
        )
    }
}
