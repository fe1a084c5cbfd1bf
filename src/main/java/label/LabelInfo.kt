package label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toStyledText

/**
 * An item card's label line under its body: the label display text, else the plain label text.
 * It is empty when neither has any text.
 */
class LabelInfo(val displayText: DisplayText?, val text: String?) {
    fun isEmpty(): Boolean = displayText?.text.isNullOrBlank() && text.isNullOrBlank()
}

/** The label line as the item card draws it: the styled display text, else the plain text, on one line. */
@Composable
fun LabelInfoText(info: LabelInfo, modifier: Modifier = Modifier) {
    val displayText = info.displayText
    val styled = if (displayText != null && !displayText.text.isNullOrBlank()) toStyledText(displayText) else AnnotatedString(info.text.orEmpty())
    Text(text = styled, modifier = modifier, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
