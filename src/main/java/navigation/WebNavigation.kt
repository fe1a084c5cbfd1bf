package navigation

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * True when a web view may load [url] itself: an http or https address. Other links (app schemes,
 * intent:, market:, tel:) go to the app's URL executors.
 */
fun isAllowedUri(context: Context?, url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    val scheme = Uri.parse(url).scheme ?: return false
    return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
}

/** Shows [fragment] in [containerId] of [activity], on the back stack so Back returns. */
fun showFragment(activity: AppCompatActivity, fragment: Fragment, containerId: Int) {
    activity.supportFragmentManager.beginTransaction()
        .add(containerId, fragment)
        .addToBackStack(fragment.javaClass.simpleName)
        .commitAllowingStateLoss()
}
