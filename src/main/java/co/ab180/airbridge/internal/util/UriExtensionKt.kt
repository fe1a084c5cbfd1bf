/*
 * URI helpers that check for web links and rebuild query strings, dropping or overriding one
 * parameter while keeping the rest.
 */
package co.ab180.airbridge.internal.util

import android.net.Uri

internal fun Uri.isHttpUrl(): Boolean {
    // The scheme match ignores case, so HTTPS counts, but a URI without a host, such as
    // http:/path, does not.
    return !this.scheme.isNullOrEmpty() && !this.host.isNullOrEmpty() && (this.scheme?.lowercase() == "http" || this.scheme?.lowercase() == "https")
}

internal fun Uri.removeQueryParameter(key: String): Uri {
    val builder = this.buildUpon().clearQuery()
    for (paramKey in this.queryParameterNames) {
        if (paramKey != key) {
            // Only the first value of each kept name is copied, so repeated parameters collapse to
            // one.
            builder.appendQueryParameter(paramKey, this.getQueryParameter(paramKey))
        }
    }
    return builder.build()
}

internal fun Uri.replaceQueryParameter(key: String, value: String): Uri {
    val builder = this.buildUpon().clearQuery()
    for (paramKey in this.queryParameterNames) {
        if (paramKey != key) {
            builder.appendQueryParameter(paramKey, this.getQueryParameter(paramKey))
        }
    }
    // The new pair is appended last, so the replaced key moves to the end of the query.
    builder.appendQueryParameter(key, value)

    return builder.build()
}

internal fun Uri.getQueryParameterNamesOrEmpty(): Set<String> {
    return runCatching { queryParameterNames ?: emptySet() }
        .getOrElse { emptySet() }
}
