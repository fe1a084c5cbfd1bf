package executors

import android.content.Context
import android.net.Uri
import uri.UriHandler

/**
 * The NICE identity check pages (check.namecheck.co.kr, nice.checkplus.co.kr): they load in the
 * web view that asked, so the link is left unhandled.
 */
class NiceCheckUrlExecutor(uri: Uri) : UriHandler(uri) {
    override fun handle(context: Context): Boolean = false
}
