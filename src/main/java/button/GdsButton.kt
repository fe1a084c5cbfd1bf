package button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.component.button.ActionButtonType
import com.ralmelix.gds.compose.component.button.GDSActionButton

/** How a [GdsButton] is drawn. */
sealed class GdsButtonStyle {
    /** A text button with its icon on [imagePosition]'s side, clickable only when [isEnabled]. */
    data class IconText(
        val text: String,
        val isEnabled: Boolean = true,
        val imagePosition: ImagePosition = ImagePosition.LEFT,
    ) : GdsButtonStyle()
}

/**
 * The design system's outlined action button drawn as [buttonStyle] says; while not [isVisible]
 * it keeps its place (its [modifier]'s size) but draws nothing and takes no click.
 */
@Composable
fun GdsButton(
    modifier: Modifier = Modifier,
    buttonStyle: GdsButtonStyle,
    isVisible: Boolean = true,
    onClick: () -> Unit,
) {
    if (!isVisible) {
        Spacer(modifier)
        return
    }
    when (buttonStyle) {
        is GdsButtonStyle.IconText -> GDSActionButton(
            modifier = modifier,
            actionButtonType = ActionButtonType.TextType(buttonStyle.text, buttonStyle.imagePosition),
            enabled = buttonStyle.isEnabled,
            onClick = onClick,
        )
    }
}
