package router

import android.content.Context
import app.navigation.UrlExecutorFactory
import uri.UriHandler

/**
 * Opens a link (the claim and Q&A screens' redirects, the home deal cards' links): the handler
 * that UrlExecutorFactory resolves for the url, which the caller launches. force relaunches the
 * main screen on the fallback path; startWithPush is on unless the caller says otherwise, as most
 * callers of the factory pass it.
 */
object LinkRouter {
    @JvmStatic
    @JvmOverloads
    fun create(context: Context?, url: String?, force: Boolean = false, startWithPush: Boolean = true): UriHandler =
        UrlExecutorFactory.instance.resolveExecutorFromString(context, url, force, startWithPush)
}
