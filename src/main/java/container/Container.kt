package container

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The box the app's theme surface lays its content in (the caller's modifier, or none). */
@Composable
fun Container(modifier: Modifier?, content: @Composable () -> Unit) {
    Box(modifier ?: Modifier) {
        content()
    }
}
