package buttonstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import com.ralmelix.gds.R
import com.ralmelix.gds.compose.component.button.TextButtonType
import theme.GDSTypography

/**
 * The text button's style, handed out by the GDS data factory: text style (in the system font or the
 * app's GDS font), padding, shape and icon size by button size, and the icon drawn beside the
 * text (the text button icon for both icon types, none for text and custom content).
 */
object TextButtonStyleProvider {
    fun textStyle(buttonSize: ButtonSize, isSystemFont: Boolean): TextStyle =
        buttonSize.buttonTextStyle().copy(fontFamily = if (isSystemFont) FontFamily.Default else GDSTypography.ralmelixSans())

    fun padding(buttonSize: ButtonSize): PaddingValues = buttonSize.buttonPadding()

    fun shape(buttonSize: ButtonSize): Shape = buttonSize.buttonShape()

    fun iconResource(textButtonType: TextButtonType): Int? = when (textButtonType) {
        is TextButtonType.DrawableIconType, is TextButtonType.ResourceIconType -> R.drawable.gds_text_button_icon
        is TextButtonType.TextLabelType, is TextButtonType.CustomContentType -> null
    }

    fun imageSize(buttonSize: ButtonSize): Pair<Dp, Dp>? = buttonSize.iconSize()
}
