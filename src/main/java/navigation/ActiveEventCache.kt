package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.navigation.UrlExecutorFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The IM suite's navigation provider (the host hands it over in ElbeNixHostContext): the suite's
 * pages by name with their urls, which the page-route startup registers, and [openPage], which
 * opens an url with the app's own screen that declares it (the suite's pages) or, when none does,
 * through the app's URL executors as any other link of the app.
 */
class ActiveEventCache {
    /** Page name to url. */
    @JvmField
    val map: MutableMap<String, String> = ConcurrentHashMap()

    /** The url registered for [page], or null when none is. */
    fun resolveUrl(page: String): String? = map[page]

    companion object {
        /**
         * Opens [url]: as a VIEW intent kept inside this app, with [extras], [flags] and [options],
         * when one of the app's screens declares the web url; else the app's URL executors start the
         * screen the url names (they take no extras).
         */
        @JvmStatic
        fun openPage(context: Context, url: String, extras: Bundle?, flags: Int?, options: Bundle?) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
            // Only web urls: the app's own schemes are declared by its link entry, which hands them
            // to the URL executors as well.
            val web = intent.scheme.equals("https", true) || intent.scheme.equals("http", true)
            if (!web || context.packageManager.resolveActivity(intent, 0) == null) {
                UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, false).execute(context)
                return
            }
            extras?.let { intent.putExtras(it) }
            flags?.let { intent.addFlags(it) }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent, options)
        }
    }
}
