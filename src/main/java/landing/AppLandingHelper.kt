package landing

import android.content.Context
import com.ebay.kr.gmarket.common.Navigator

/**
 * Opens a landing URL from the home's top (banners, sponsors, texts): [create] keeps the URL and
 * [Landing.open] hands it to [Navigator] (web pages, app screens and schemes alike). An empty URL
 * opens nothing.
 */
object AppLandingHelper {
    @JvmStatic
    fun create(context: Context?, url: String?): Landing = Landing(url)

    class Landing(private val url: String?) {
        fun open(context: Context): Boolean = Navigator.open(context, url, null)
    }
}
