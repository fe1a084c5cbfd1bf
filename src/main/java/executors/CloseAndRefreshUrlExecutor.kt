package executors

import android.app.Activity
import android.content.Context
import android.net.Uri
import uri.UriHandler

/**
 * ralmelix://closeandrefresh: closes the current screen with RESULT_OK, so the screen below
 * refreshes. Without an activity there is nothing to close.
 */
class CloseAndRefreshUrlExecutor(uri: Uri) : UriHandler(uri) {
    override fun handle(context: Context): Boolean {
        val activity = context as? Activity ?: return false
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        return true
    }
}
