package typography

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.GDSTypography

/**
 * The design system's text styles as the GDS data factory hands them out for [TypographyKey]; they
 * are the sizes of [GDSTypography]: a headline is a title (16sp), body text 14sp. A Boolean picks
 * bold.
 */
object TypographyStyle : TypographyStyleImpl(), TypographyKeyImpl, TextStyleSpec {
    fun headlineStyle(isBold: Boolean): TextStyle = GDSTypography.titleStyle(isBold)

    override fun titleStyle(isBold: Boolean): TextStyle = GDSTypography.titleStyle(isBold)

    override fun bodyStyle(isBold: Boolean): TextStyle = GDSTypography.bodyText(isBold)

    /** The label style (12sp), as the ad banner's Java lambdas ask for it with their composer. */
    fun labelStyle(isBold: Boolean, composer: Composer?): TextStyle = GDSTypography.labelStyle(isBold)

    /**
     * The action button's label texts as its Java content asks for them (the first argument is the
     * compiled call's fixed flag, not the weight): label and caption (12sp), each plain or strong (bold).
     */
    fun label(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.labelStyle(false)

    fun labelStrong(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.labelStyle(true)

    fun caption(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.caption(false)

    fun captionStrong(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.caption(true)

    /**
     * The styles the Java screens ask the factory's typography for, each with their composer; as
     * with [label], the Boolean is the compiled call's fixed flag, so these are the plain weights
     * unless the name says strong. Button 14sp; text/default/resolved 14sp; small 12sp, large 16sp;
     * caption and labels 12sp (large label 14sp); chip text 12sp.
     */
    fun buttonStyle(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.buttonStyle(false)

    /** The chip text (12sp) and button text (14sp) as the recent keyword chips ask for them (RecentKeywordKt). */
    fun chipTextStyle(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.small(false)

    fun buttonTextStyle(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.buttonStyle(false)

    fun textStyle(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(false)

    fun defaultTextStyle(composer: Composer?): TextStyle = GDSTypography.textStyle(false)

    fun defaultStyle(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(false)

    fun toTextStyle(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(false)

    override fun resolve(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(false)

    override fun titleStyle(composer: Composer?): TextStyle = GDSTypography.titleStyle(false)

    override fun resolveStyle(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.textStyle(false)

    /** [resolveStyle] with the flag left out, as the banner card's text asks for it. */
    fun resolveStyle(composer: Composer?): TextStyle = GDSTypography.textStyle(false)

    fun getSmallTypography(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.small(false)

    fun getDefaultTypography(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.medium(false)

    fun smallStyle(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.small(false)

    fun largeStyle(composer: Composer?): TextStyle = GDSTypography.largeTextStyle(false)

    fun getCaption(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.caption(false)

    fun getLabelMedium(composer: Composer?): TextStyle = GDSTypography.labelStyle(false)

    fun getLabelLarge(flag: Boolean, composer: Composer?): TextStyle = GDSTypography.medium(false)

    /**
     * A TextAppearance style resource [styleRes] as a TextStyle: its textSize (in sp) and textStyle
     * (bold) read with the composition's context; the body style when the resource is not there.
     * fromResource, ofResource, fromStyleRes and textStyleOf are the same lookup under the names
     * the Java screens call it by.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun fromResource(styleRes: Int, flag: Boolean, composer: Composer): TextStyle =
        styleOf(composer.consume(LocalContext), styleRes)

    @JvmStatic
    fun ofResource(styleRes: Int, flag: Boolean, composer: Composer): TextStyle = fromResource(styleRes, flag, composer)

    @JvmStatic
    fun fromStyleRes(styleRes: Int, flag: Boolean, composer: Composer): TextStyle = fromResource(styleRes, flag, composer)

    @JvmStatic
    fun textStyleOf(styleRes: Int, flag: Boolean, composer: Composer): TextStyle = fromResource(styleRes, flag, composer)

    private fun styleOf(context: Context, styleRes: Int): TextStyle {
        val base = GDSTypography.textStyle(false)
        return try {
            // The attributes must be in ascending id order: textSize (0x01010095) before textStyle (0x01010097).
            val values = context.obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.textSize, android.R.attr.textStyle))
            try {
                val metrics = context.resources.displayMetrics
                val scaledDensity = metrics.density * context.resources.configuration.fontScale
                val sizePx = values.getDimension(0, -1f)
                val bold = (values.getInt(1, Typeface.NORMAL) and Typeface.BOLD) != 0
                base.copy(
                    fontSize = if (sizePx > 0f) (sizePx / scaledDensity).sp else base.fontSize,
                    fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
                )
            } finally {
                values.recycle()
            }
        } catch (e: Resources.NotFoundException) {
            base
        }
    }
}
