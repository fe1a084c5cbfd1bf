package style

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import buttonstyle.ButtonSize
import buttonstyle.DefaultButtonColors
import buttonstyle.OutlinedButtonStyle
import com.ralmelix.gds.R
import com.ralmelix.gds.compose.component.button.ActionButtonType
import com.ralmelix.gds.compose.component.button.ButtonColors

/**
 * The action button's theme, handed out by the GDS data factory: it is drawn as an outlined button
 * (text style, padding, shape and border as the outlined style's), in the default button colours,
 * with an icon by action type (the right chevron beside text, the shortcut icon on icon buttons,
 * the basic badge on badge buttons, none on custom content).
 */
object ButtonTheme {
    fun textStyle(buttonSize: ButtonSize): TextStyle = OutlinedButtonStyle.textStyle(buttonSize)

    fun paddingValues(buttonSize: ButtonSize): PaddingValues = OutlinedButtonStyle.padding(buttonSize)

    fun shape(buttonSize: ButtonSize): Shape = OutlinedButtonStyle.shape(buttonSize)

    fun borderStroke(enabled: Boolean, borderColor: Color, borderWidth: Dp): State<BorderStroke> =
        OutlinedButtonStyle.border(enabled, borderColor, borderWidth)

    fun iconRes(actionButtonType: ActionButtonType): Int? = when (actionButtonType) {
        is ActionButtonType.TextType -> R.drawable.gds_component_arrow_right_chevron
        is ActionButtonType.IconType -> R.drawable.gds_short_cut_icon
        is ActionButtonType.BadgeType -> R.drawable.gds_badge_basic
        is ActionButtonType.CustomType -> null
    }

    fun colors(): ButtonColors = DefaultButtonColors.defaultColors()
}
