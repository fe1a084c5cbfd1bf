package util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import button.ButtonContent

/**
 * A fully rounded outlined button showing [content]'s text (the home recommendation's retry and
 * "more" buttons); [enabled] decides whether it takes clicks.
 */
@Composable
fun RoundButton(
    modifier: Modifier = Modifier,
    content: ButtonContent,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(percent = 50),
    ) {
        Text(text = content.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
