package executors

import android.content.Context
import android.net.Uri
import uri.UriHandler

/** about:blank: there is nothing to open, so the link counts as handled. */
class BlankPageUrlExecutor(uri: Uri) : UriHandler(uri) {
    override fun handle(context: Context): Boolean = true
}
