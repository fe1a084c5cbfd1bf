package common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.compose.component.ContainerColors

/**
 * A button of the design system in one state: [shape], [border] and [colors] (the enabled pair, or
 * the disabled pair when not [enabled]), [content] padded by [contentPadding], centred, in
 * [textStyle] coloured with the content colour. [onClick] runs only while enabled.
 */
@Composable
fun StateButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ContainerColors,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    textStyle: TextStyle,
    content: @Composable () -> Unit,
) {
    val containerColor = Color((if (enabled) colors.containerColor else colors.disabledContainerColor).toULong())
    val contentColor = Color((if (enabled) colors.contentColor else colors.disabledContentColor).toULong())
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        border = border,
    ) {
        ProvideTextStyle(textStyle.merge(TextStyle(color = contentColor))) {
            Box(modifier = Modifier.padding(contentPadding), contentAlignment = Alignment.Center) {
                content()
            }
        }
    }
}
