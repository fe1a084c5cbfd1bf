package app.text

import android.text.Html
import android.text.Spanned

/** Parses HTML text into styled text the way API 24 and later do it (legacy mode). */
object HtmlParser {
    @JvmStatic
    fun parse(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
