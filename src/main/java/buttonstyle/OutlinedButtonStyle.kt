package buttonstyle

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.compose.component.button.ButtonColors
import theme.AppTheme

/**
 * The outlined button's style, handed out by the GDS data factory: shape, text style and padding by
 * size, a border in the given colour and width (the disabled colour when disabled), and the
 * default button colours.
 */
object OutlinedButtonStyle {
    fun textStyle(buttonSize: ButtonSize): TextStyle = buttonSize.buttonTextStyle()

    fun padding(buttonSize: ButtonSize): PaddingValues = buttonSize.buttonPadding()

    fun shape(buttonSize: ButtonSize): Shape = buttonSize.buttonShape()

    fun border(enabled: Boolean, borderColor: Color, borderWidth: Dp): State<BorderStroke> =
        mutableStateOf(BorderStroke(borderWidth, if (enabled) borderColor else AppTheme.disabledColor()))

    fun colors(): ButtonColors = DefaultButtonColors.defaultColors()
}
