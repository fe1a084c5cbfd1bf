package keyword

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/**
 * The suggested [keyword] with every occurrence of what the user typed ([query], ignoring case)
 * in bold; empty when there is no keyword.
 */
fun highlightKeyword(keyword: String?, query: String?): AnnotatedString {
    val text = keyword ?: return AnnotatedString("")
    val typed = query?.trim().orEmpty()
    return buildAnnotatedString {
        append(text)
        if (typed.isEmpty()) return@buildAnnotatedString
        var start = text.indexOf(typed, ignoreCase = true)
        while (start >= 0) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + typed.length)
            start = text.indexOf(typed, start + typed.length, ignoreCase = true)
        }
    }
}
