/*
 * Lays out a full-width column with 24 dp padding. Its texts are centred and spaced 8 dp apart,
 * and each optional part appears only when its argument is non-null.
 */
package component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.R

/**
 * A centred block of texts for an empty or failed result: the title string [titleRes], then
 * [primaryText] and [secondaryText], and [footnote] when given. With [onRetry] a retry button
 * follows, disabled while [refreshing].
 */
@Composable
fun ThumbnailTextBlockComponent(
    @StringRes titleRes: Int,
    primaryText: String,
    secondaryText: String,
    footnote: String? = null,
    onRetry: (() -> Unit)? = null,
    refreshing: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringResource(titleRes), textAlign = TextAlign.Center)
        Text(text = primaryText, textAlign = TextAlign.Center)
        Text(text = secondaryText, textAlign = TextAlign.Center)
        // With the default null footnote no fourth text is composed, so the retry button directly
        // follows secondaryText.
        if (footnote != null) {
            Text(text = footnote, textAlign = TextAlign.Center)
        }
        // Without onRetry no button is shown at all, and refreshing then has no effect.
        if (onRetry != null) {
            // While refreshing is true the button stays visible but disabled. No second retry can
            // start from it until the caller clears the flag.
            TextButton(onClick = onRetry, enabled = !refreshing) {
                Text(text = stringResource(R.string.common_retry))
            }
        }
    }
}
