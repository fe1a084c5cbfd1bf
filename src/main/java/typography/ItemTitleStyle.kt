package typography

import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * An item card's title as the GDS data factory hands it out: the GDS text size (14sp); [isBold]
 * picks bold.
 */
object ItemTitleStyle : AppTypography {
    override fun textStyle(isBold: Boolean): TextStyle = GDSTypography.textStyle(isBold)
}
