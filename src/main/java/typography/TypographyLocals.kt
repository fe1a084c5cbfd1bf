package typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition locals through which composables read the design system's typography. Unless a
 * screen provides its own, they hold the objects the GDS data factory hands out: [TypographyStyle]
 * (as [TypographyKey]), [GdsTypographyImpl] (as [GdsTypography]) and [DefaultAppTypography] (as
 * [AppTypography]).
 */
object TypographyLocals {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<TypographyKey> = staticCompositionLocalOf { TypographyStyle }

    @JvmField
    val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<GdsTypography> = staticCompositionLocalOf { GdsTypographyImpl }

    @JvmField
    val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { DefaultAppTypography }
}
