package landing

import android.content.Context
import app.navigation.UrlExecutorFactory

/**
 * Resolves a landing URL to what opens it (the app's URL executors); [Landing.launch] opens it.
 */
object LandingResolver {
    @JvmStatic
    fun resolve(context: Context, url: String?, force: Boolean, startWithPush: Boolean): Landing =
        Landing(UrlExecutorFactory.instance.resolveExecutorFromString(context, url, force, startWithPush))

    class Landing(private val executor: uri.UriHandler) {
        fun launch(context: Context) {
            executor.execute(context)
        }
    }
}
