package util

import android.net.Uri
import java.util.Locale

/**
 * The value of the query parameter whose name matches [name] in any case (the first such name in
 * the query); null when there is none or the URI is opaque ("mailto:").
 */
fun Uri.getQueryParamIgnoreCase(name: String): String? {
    if (isOpaque) return null
    val actualName = queryParameterNames.firstOrNull { it.equals(name, ignoreCase = true) }
    return actualName?.let { getQueryParameter(it) }
}

/**
 * Whether the query parameter [name] (any case) reads "true" or "1"; [defaultValue] when it is
 * absent.
 */
fun Uri.getBooleanQueryParam(name: String, defaultValue: Boolean): Boolean {
    val value = getQueryParamIgnoreCase(name)?.lowercase(Locale.ROOT) ?: return defaultValue
    return value == "true" || value == "1"
}
