package buttonstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.ralmelix.gds.compose.component.button.ButtonColors
import com.ralmelix.gds.compose.component.button.SolidButtonType
import theme.AppTheme

/**
 * The filled button's style, handed out by the GDS data factory: colours by solid button type
 * (Primary: white text on the brand blue), shape, text style and padding by size.
 */
object SolidButtonStyle {
    fun colors(solidButtonType: SolidButtonType): ButtonColors = when (solidButtonType) {
        SolidButtonType.Primary -> ButtonColors(
            containerColor = Color(0xFF1E63E9),
            contentColor = Color.White,
            disabledContainerColor = AppTheme.borderColor(),
            disabledContentColor = AppTheme.disabledColor(),
        )
    }

    fun shape(buttonSize: ButtonSize): Shape = buttonSize.buttonShape()

    fun textStyle(buttonSize: ButtonSize): TextStyle = buttonSize.buttonTextStyle()

    fun padding(buttonSize: ButtonSize): PaddingValues = buttonSize.buttonPadding()
}
