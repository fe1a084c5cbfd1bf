package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralmelix.gds.compose.component.button.GDSSolidButton
import com.ralmelix.gds.compose.component.button.SolidButtonType
import sizes.ButtonSizes

/**
 * A sheet's button (the nudging bottom sheet's secondary button): drawn in [buttonStyles]' fill at
 * [buttonSizes]' size, with [content] as its label; [onClick] runs on a tap.
 */
@Composable
fun GdsButton(
    modifier: Modifier = Modifier,
    buttonStyles: ButtonStyles,
    buttonSizes: ButtonSizes,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    when (buttonStyles) {
        ButtonStyles.Filled -> GDSSolidButton(
            modifier = modifier,
            solidButtonType = SolidButtonType.Primary,
            buttonSize = buttonSizes.size,
            onClick = onClick,
            label = content,
        )
    }
}
