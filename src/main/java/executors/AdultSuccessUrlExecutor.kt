package executors

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ebay.kr.ralmelix.apps.LoginPreferences
import uri.UriHandler

/**
 * The adult verification's success page (or ralmelix://logincookieupdate): the session may now
 * show adult content; the verification screen closes with RESULT_OK.
 */
class AdultSuccessUrlExecutor(uri: Uri) : UriHandler(uri) {
    override fun handle(context: Context): Boolean {
        LoginPreferences.setAdultUse(true)
        (context as? Activity)?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
        return true
    }
}
