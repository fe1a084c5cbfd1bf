package typography

import androidx.annotation.StyleRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import theme.GDSTypography

/**
 * The object behind [GdsTypography] (the GDS data factory and [TypographyLocals.LOCAL_TYPOGRAPHY]
 * hand it out). Its styles are the sizes of [GDSTypography]: title 16sp, subtitle, body and text
 * 14sp, label 12sp; a Boolean picks bold. The composer is the caller's (Java callers pass theirs).
 */
object GdsTypographyImpl : GdsTypography {
    fun titleStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.titleStyle(isBold)

    fun subtitleStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(isBold)

    fun bodyStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.bodyText(isBold)

    override fun textStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(isBold)

    fun labelStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.labelStyle(isBold)

    /**
     * The text appearance style resource [styleRes] as a TextStyle (see [textStyleResource]), read
     * with the context and density the composer provides; with [fixedSize] its size does not follow
     * the user's font scale.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun styleFromResource(@StyleRes styleRes: Int, fixedSize: Boolean, composer: Composer): TextStyle {
        val context = composer.consume(LocalContext)
        val density = composer.consume(LocalDensity)
        return TypographyData.textStyle(context, styleRes, density.fontScale, density.density, fixedSize)
    }
}
