package ext

import java.net.URLEncoder

/** The text encoded as one query value of an app link (UTF-8 form encoding). */
fun String.encodeAppUrl(): String = URLEncoder.encode(this, "UTF-8")

/** True for an http:// or https:// address. */
fun String.isHttpUrl(): Boolean = startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true)
