package executors

import android.net.Uri
import uri.ConditionalUriHandler

/** A login page's success link: the login web view that set the condition handles it. */
class LoginSuccessUrlExecutor(uri: Uri) : ConditionalUriHandler(uri) {
    override fun isEnabled(): Boolean = true
}
