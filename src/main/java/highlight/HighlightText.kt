package highlight

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * [text] with each of [highlightTexts] marked by the highlighter (richtext.HighlightText, mage's
 * HighlightedText), in [style]. The highlighter lays the text out itself, so [onTextLayout] (the
 * recommendation title passes an empty one) is not called.
 */
@Composable
fun HighlightText(
    text: AnnotatedString,
    highlightTexts: List<String>,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    @Suppress("UNUSED_PARAMETER") onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    richtext.HighlightText(text, highlightTexts, modifier, style)
}
