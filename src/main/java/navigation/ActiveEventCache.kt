package navigation

import android.content.Context
import android.os.Bundle
import app.navigation.UrlExecutorFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The IM suite's navigation provider (the host hands it over in ElbeNixHostContext): the suite's
 * pages by name with their urls, which the page-route startup registers, and [openPage], which
 * opens an url through the app's URL executors as any other link of the app.
 */
class ActiveEventCache {
    /** Page name to url. */
    @JvmField
    val map: MutableMap<String, String> = ConcurrentHashMap()

    /** The url registered for [page], or null when none is. */
    fun resolveUrl(page: String): String? = map[page]

    companion object {
        /**
         * Opens [url]. The app's URL executors start the screen the url names; [extras], [flags]
         * and [options] are what the caller has for that screen, and the executors take none.
         */
        @JvmStatic
        fun openPage(context: Context, url: String, extras: Bundle?, flags: Int?, options: Bundle?) {
            UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, false).execute(context)
        }
    }
}
