package executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.ralmelix.common.url.executors.LoginUrlExecutor
import uri.UriHandler

/** Login and authentication pages: handled as a login link. */
class AuthUrlExecutor(uri: Uri) : UriHandler(uri) {
    override fun handle(context: Context): Boolean = LoginUrlExecutor(uri).handle(context)
}
