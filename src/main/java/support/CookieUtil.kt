package support

import android.content.Context
import android.webkit.CookieManager

/**
 * Keeps the web view's cookies in step with the app: after a page of [url] is handled, the cookies
 * the web view holds are written to persistent storage, so the next screen and the next launch
 * send them.
 */
object CookieUtil {
    @JvmStatic
    fun syncCookies(context: Context?, url: String?) {
        CookieManager.getInstance().flush()
    }
}
