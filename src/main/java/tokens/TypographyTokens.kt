package tokens

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The Material 3 type scale the app's theme starts from: the fifteen baseline styles of Material 3's
 * own Typography (whose defaults are the library's typography tokens).
 */
object TypographyTokens {
    private val baseline = Typography()

    @JvmField val displayLarge: TextStyle = baseline.displayLarge
    @JvmField val displayMedium: TextStyle = baseline.displayMedium
    @JvmField val displaySmall: TextStyle = baseline.displaySmall
    @JvmField val headlineLarge: TextStyle = baseline.headlineLarge
    @JvmField val headlineMedium: TextStyle = baseline.headlineMedium
    @JvmField val headlineSmall: TextStyle = baseline.headlineSmall
    @JvmField val titleLarge: TextStyle = baseline.titleLarge
    @JvmField val titleMedium: TextStyle = baseline.titleMedium
    @JvmField val titleSmall: TextStyle = baseline.titleSmall
    @JvmField val bodyLarge: TextStyle = baseline.bodyLarge
    @JvmField val bodyMedium: TextStyle = baseline.bodyMedium
    @JvmField val bodySmall: TextStyle = baseline.bodySmall
    @JvmField val labelLarge: TextStyle = baseline.labelLarge
    @JvmField val labelMedium: TextStyle = baseline.labelMedium
    @JvmField val labelSmall: TextStyle = baseline.labelSmall
}
