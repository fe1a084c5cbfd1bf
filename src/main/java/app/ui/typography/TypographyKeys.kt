package app.ui.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals through which composables read the app/ui text styles. */
object TypographyKeys {
    /** The text styles ([TypographyKey]); a [TypographyStyle] unless a screen provides another. */
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<TypographyKey> = staticCompositionLocalOf { TypographyStyle() }
}
