package util

import android.net.Uri

/**
 * Whether [link] can be opened: not blank, and a URI with a scheme (an app or web link such as
 * "gmarket://…" or "https://…").
 */
fun isValidLink(link: String?): Boolean {
    if (link.isNullOrBlank()) return false
    return !Uri.parse(link.trim()).scheme.isNullOrEmpty()
}
