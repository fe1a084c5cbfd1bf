package web

import android.content.Context
import app.navigation.UrlExecutorFactory

/**
 * Opens a landing URL of the app (a web page or an app link) through the app's URL executors
 * ([UrlExecutorFactory]); an empty URL opens nothing.
 */
class WebLanding private constructor(private val url: String) {

    fun launch(context: Context) {
        UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, url: String): WebLanding = WebLanding(url)
    }
}
