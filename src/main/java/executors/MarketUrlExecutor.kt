package executors

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import uri.ConditionalUriHandler

/**
 * market:// and intent: links. A web view that set a condition handles the link itself.
 * Otherwise an intent: link starts the app it names, falling back to its browser_fallback_url or
 * to the store page of its package; a market:// link opens the store. launchedByDeepLink says
 * the link came from outside the app.
 */
class MarketUrlExecutor(val launchedByDeepLink: Boolean, uri: Uri) : ConditionalUriHandler(uri) {
    override fun isEnabled(): Boolean = true

    override fun handle(context: Context): Boolean {
        if (condition != null) return super.handle(context)
        val intent = if (uri.scheme == "intent") {
            try {
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            } catch (e: Exception) {
                return false
            }
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            val fallback = intent.getStringExtra("browser_fallback_url")
                ?: intent.`package`?.let { "market://details?id=$it" }
                ?: return false
            return try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallback)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                true
            } catch (e2: ActivityNotFoundException) {
                false
            }
        }
    }
}
