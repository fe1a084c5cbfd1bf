package textutil

import androidx.core.text.HtmlCompat

/**
 * This text with the HTML markup and entities the server's texts carry (`&amp;`, `<b>`, `<br>`)
 * resolved to plain characters.
 */
fun String.toPlainText(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
