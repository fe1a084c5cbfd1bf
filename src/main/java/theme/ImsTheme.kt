package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The system font scale of an IM screen, saved before the screen fixes its own configuration's
 * scale to 1 (ComposeBaseActivity); 1 where no screen provides it.
 */
val LocalSystemFontScale = staticCompositionLocalOf { 1f }

/** The theme the IM screens draw their content in: Material 3's, over the app's own colours and text. */
@Composable
fun ImsTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
