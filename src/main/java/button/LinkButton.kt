package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonSize
import com.ralmelix.gds.compose.component.button.ActionButton
import com.ralmelix.gds.compose.component.button.ActionButtonType
import com.ralmelix.gds.compose.component.button.ButtonColors
import label.IconLabel
import theme.AppTheme

/**
 * An outlined link button (e.g. the grouping item's "more" link under its cards): the [label]'s
 * text with its icon on the label's side, as the GDS action button draws a text button. The size,
 * enabled state, border and colours default as that button's do; [contentDescription], when
 * given, is what accessibility services read for the button. A click runs [onClick].
 */
@Composable
@JvmName("LinkButton")
fun LinkButton(
    modifier: Modifier = Modifier,
    label: IconLabel,
    buttonSize: ButtonSize = ButtonSize.ButtonSizeDefaults,
    enabled: Boolean = true,
    borderColor: Color = AppTheme.borderColor(),
    borderWidth: Dp = 1.dp,
    colors: ButtonColors? = null,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    ActionButton(
        modifier = if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier,
        type = ActionButtonType.TextType(label.text, label.imagePosition, label.iconTint),
        buttonSize = buttonSize,
        enabled = enabled,
        borderColor = borderColor,
        borderWidth = borderWidth,
        colors = colors,
        onClick = onClick,
    )
}
