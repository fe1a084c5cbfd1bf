package surface

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.compose.component.ContainerColors

/**
 * The clickable surface the action button (app.compose.support.AppHelper.ActionButton) draws its
 * label and chevron on: a Material 3 button in the given shape, colours (a [ContainerColors], raw
 * colour values), border and padding, whose row content is drawn in [textStyle]. Java calls it
 * with the composer, the changed flags and the default mask last (bit 2 enabled, bit 5 border,
 * bit 8 interactionSource).
 */
object SurfaceHelper {
    @JvmStatic
    @Composable
    fun SurfaceContent(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape,
        colors: ContainerColors,
        border: BorderStroke? = null,
        contentPadding: PaddingValues,
        textStyle: TextStyle,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(colors.containerColor.toULong()),
                contentColor = Color(colors.contentColor.toULong()),
                disabledContainerColor = Color(colors.disabledContainerColor.toULong()),
                disabledContentColor = Color(colors.disabledContentColor.toULong()),
            ),
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
        ) {
            ProvideTextStyle(textStyle) { content() }
        }
    }

    /**
     * The Java entry the action button calls: the same surface, with the composer, one changed
     * word and the default mask last (bit 2 enabled, bit 5 border, bit 8 interactionSource; a
     * null modifier is Modifier). The composable above takes two changed words on the JVM, so
     * this runs it as a composable lambda on the caller's composer.
     */
    @JvmStatic
    fun SurfaceContent(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape,
        colors: ContainerColors,
        border: BorderStroke?,
        contentPadding: PaddingValues,
        textStyle: TextStyle,
        interactionSource: MutableInteractionSource?,
        content: @Composable RowScope.() -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            SurfaceContent(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = shape,
                colors = colors,
                border = if (defaults and 32 != 0) null else border,
                contentPadding = contentPadding,
                textStyle = textStyle,
                interactionSource = if (defaults and 256 != 0) null else interactionSource,
                content = content,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
