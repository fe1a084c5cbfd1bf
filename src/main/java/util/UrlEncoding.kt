package util

import java.net.URLEncoder

/** The text URL-encoded as UTF-8 (form encoding); null stays null. */
fun String?.urlEncode(): String? = this?.let { URLEncoder.encode(it, "UTF-8") }
