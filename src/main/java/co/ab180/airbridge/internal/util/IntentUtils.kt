package co.ab180.airbridge.internal.util

import android.content.Context
import android.content.Intent
import co.ab180.airbridge.core.common.extension.toUri
import co.ab180.airbridge.core.common.log.AbTimber

/**
 * Safely opens a URL with an ACTION_VIEW intent.
 *
 * @param context Context used to start the activity
 * @param url URL string to open. Ignored if null or empty.
 * @param tag Timber tag used when logging failures
 * @return true if an Intent was successfully started, false otherwise
 */
internal fun openUrlSafely(
    context: Context,
    url: String?,
    tag: String?
): Boolean {
    // A null or empty url returns false without logging.
    if (url.isNullOrEmpty()) {
        return false
    }
    // Parse or startActivity failures, such as no matching activity, are logged and return false.
    return runCatching {
        val uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK lets a non-Activity context start the activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        context.startActivity(intent)
        true
    }.getOrElse { error ->
        AbTimber.Forest.getTree(tag).w(error)
        false
    }
}
