package deeplink

import android.net.Uri

/**
 * The app's link entry (openLink) whose wrapped link, its url parameter, carries partnership data
 * (a PARTNERSHIP parameter).
 */
object SecondLinkMatcher {
    fun matches(uri: Uri, scheme: String, authority: String): Boolean {
        if (scheme.isEmpty() || !authority.equals("openLink", ignoreCase = true) || uri.isOpaque) return false
        val wrapped = uri.getQueryParameter("url") ?: return false
        return runCatching { Uri.parse(wrapped).getQueryParameter("PARTNERSHIP") }.getOrNull().isNullOrEmpty().not()
    }
}
