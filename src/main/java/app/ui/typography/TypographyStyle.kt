package app.ui.typography

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * The text styles [TypographyKeys.LocalTypography] provides unless a screen provides its own; they are the
 * design system's ([GDSTypography]).
 */
open class TypographyStyle : TypographyKey {
    /**
     * The label style (12sp, [GDSTypography.labelStyle]), bold when [isBold]: the one-line bulletin
     * label of LabelComposables.GradientLabel reads it.
     */
    open fun label(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.labelStyle(isBold)
}
