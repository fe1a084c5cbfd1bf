package router

import android.content.Context
import app.navigation.UrlExecutorFactory
import uri.UriHandler

/**
 * Routes a cart result's landing URL (the option sheet's result action) to the handler that opens
 * it: the app's URL executor ([UrlExecutorFactory.create]).
 */
object ResultRouter {
    @JvmStatic
    fun executorFor(context: Context?, url: String?, force: Boolean, startWithPush: Boolean): UriHandler =
        UrlExecutorFactory.create(context, url, force, startWithPush)
}
