package deeplink

import android.net.Uri

/**
 * An app link that carries partnership data itself: its PARTNERSHIP parameter (CookieFacade then
 * takes the whole link as the partnership).
 */
object FirstLinkMatcher {
    fun matches(uri: Uri, scheme: String, authority: String): Boolean =
        scheme.isNotEmpty() && authority.isNotEmpty() && !uri.isOpaque &&
            !uri.getQueryParameter("PARTNERSHIP").isNullOrEmpty()
}
