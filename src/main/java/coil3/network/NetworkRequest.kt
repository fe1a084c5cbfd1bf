/*
 * Holds a request's URL, method and headers as a value that is compared, hashed and printed field
 * by field and carries no body.
 */
package coil3.network

class NetworkRequest(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest) return false
        return url == other.url &&
            method == other.method &&
            headers == other.headers
    }

    override fun hashCode(): Int {
        // Folds the three fields with the usual multiply-by-31 scheme.
        var result = url.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + headers.hashCode()
        // The body is always null and contributes 0.
        result = 31 * result
        return result
    }

    override fun toString(): String =
        "NetworkRequest(url=$url, method=$method, headers=$headers, body=null)"
}
