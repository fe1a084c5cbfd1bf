package imcomponents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import palette.Palette

/**
 * The label of a card bubble's action button (the TextButton content of ComposeContentLambda
 * variant 1, which app.ui.composable.ChipComposables builds with the bubble's title, content,
 * action label and action): [label] in the style of the bubble's title (12sp, semibold,
 * Palette.titleText). [kind] is the merged lambda's branch; the bubble passes 0, the only one.
 */
class ActionLabelContent(private val label: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                text = label,
                color = Color(Palette.titleText.toULong()),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // Only the force bit is handed on: the row's own bits do not describe this lambda.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
