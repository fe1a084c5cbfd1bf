package executors

import android.content.Context
import android.net.Uri
import uri.ConditionalUriHandler

/**
 * ralmelix://favorite?itemNo=...&isFavorite=...: a page reports an item's favourite state. The
 * screen showing the item reads both parameters; the link itself opens nothing.
 */
class FavoriteUrlExecutor(uri: Uri) : ConditionalUriHandler(uri) {
    override fun isEnabled(): Boolean = true

    override fun handle(context: Context): Boolean {
        super.handle(context)
        return true
    }
}
