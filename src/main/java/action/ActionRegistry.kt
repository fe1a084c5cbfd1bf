package action

import android.content.Context
import app.navigation.UrlExecutorFactory
import uri.UriHandler

/**
 * Turns a landing link into the handler that opens it (web page, app screen, scheme), through
 * UrlExecutorFactory; the caller runs it with the context it opens from. The forms that take a
 * first argument accept the settings object callers pass ([DEFAULT_SETTINGS]) and ignore it.
 */
object ActionRegistry {

    @JvmField
    val DEFAULT_SETTINGS: ActionRegistry = this

    @JvmField
    val Default: ActionRegistry = this

    @JvmField
    val action: ActionRegistry = this

    @JvmStatic
    fun create(context: Context, url: String?): UriHandler =
        UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true)

    @JvmStatic
    fun create(handlers: Any?, context: Context, url: String?): UriHandler = create(context, url)

    @JvmStatic fun createLinkAction(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun createAction(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun createLink(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun buildLinkAction(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun createWebLink(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun createLinkHandler(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun resolveLink(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun landingAction(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun open(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun openLink(context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun from(settings: Any?, context: Context, url: String?): UriHandler = create(context, url)
    @JvmStatic fun resolve(settings: Any?, context: Context, url: String?): UriHandler = create(context, url)

    /** Opens the link at once; true when a handler took it. [extra] (a referrer code) is not used. */
    @JvmStatic
    fun openUrl(context: Context, url: String?, extra: String?): Boolean = create(context, url).tryHandle(context)

    /** Opens the link at once; true when a handler took it (never without a context). */
    @JvmStatic
    fun handle(settings: Any?, context: Context?, url: String?): Boolean = context != null && create(context, url).tryHandle(context)

    /** Opens a landing's link (its [landing.LandingInfo.link]), as the item page's landing callbacks do. */
    @JvmStatic
    fun navigate(context: Context, landing: landing.LandingInfo): Boolean = create(context, landing.link).tryHandle(context)
}
