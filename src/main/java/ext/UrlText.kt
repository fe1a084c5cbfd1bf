package ext

import java.net.URLEncoder

/** The text encoded as one query value of an app link (UTF-8 form encoding). */
fun String.encodeAppUrl(): String = URLEncoder.encode(this, "UTF-8")

/**
 * True for an http:// or https:// address, and for the schemes http and https themselves; false
 * for null.
 */
fun String?.isHttpUrl(): Boolean {
    if (this == null) return false
    return equals("http", ignoreCase = true) || equals("https", ignoreCase = true) ||
        startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true)
}
