package landing

import action.ActionRegistry
import android.content.Context
import uri.UriHandler

/** The app's link handling under the name the smile delivery corner home uses: the handler of a URL. */
object UrlLanding {
    @JvmStatic
    fun create(context: Context?, url: String?): UriHandler =
        ActionRegistry.create(requireNotNull(context) { "A link opens from an attached screen" }, url)
}
