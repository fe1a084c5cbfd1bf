package richtext

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.ebay.kr.mage.ui.common.span.HighlightedText

/**
 * [annotatedString] with each of [clickableTexts] (its emphasised words) marked with the
 * highlighter (mage's HighlightedText), in [style]; [semantics] adds to the text's semantics.
 */
@Composable
fun HighlightText(
    annotatedString: AnnotatedString,
    clickableTexts: List<String>,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
) {
    HighlightedText(
        fullText = annotatedString,
        targetHighlightTexts = clickableTexts,
        modifier = modifier,
        style = style,
        semanticsBuilder = semantics,
    )
}
