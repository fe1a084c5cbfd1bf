package app.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * The text as styled text: the server sends search card names and brands with HTML markup
 * (bold, colour), which this reads into spans (legacy mode, as the list rows show it).
 */
fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
