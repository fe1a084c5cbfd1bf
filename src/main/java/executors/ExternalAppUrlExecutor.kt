package executors

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import uri.UriHandler

/** A link of another app's scheme: handed to that app; false when no app takes it. */
class ExternalAppUrlExecutor(uri: Uri) : UriHandler(uri) {
    override fun handle(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
