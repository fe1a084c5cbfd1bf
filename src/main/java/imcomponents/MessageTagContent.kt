package imcomponents

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import immodel.MessageTag

/**
 * The content of a chat product card's tag (the bordered white surface of ComposeContentLambda
 * variant 2): the tag's text, small and grey, inset from the tag's border. [kind] is the merged
 * lambda's branch; the card passes 2, the only one.
 */
class MessageTagContent(private val tag: MessageTag, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                text = tag.text,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                color = Color(0xFF666666),
                fontSize = 11.sp,
                maxLines = 1,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
