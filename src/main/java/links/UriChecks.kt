package links

import android.net.Uri

/** Host checks of links. */
object UriChecks {
    /**
     * True when the link's host is [name] itself or starts with "[name]." (a host named by its
     * first label, e.g. "i-auth" matches "i-auth.shop.example"), compared ignoring case.
     */
    @JvmStatic
    fun hasHost(uri: Uri, name: String): Boolean {
        val host = uri.host ?: return false
        return host.equals(name, ignoreCase = true) || host.startsWith("$name.", ignoreCase = true)
    }
}
