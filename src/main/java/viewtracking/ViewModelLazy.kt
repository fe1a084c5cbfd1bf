package viewtracking

import android.view.View
import com.ebay.kr.montelena.MontelenaUtil
import tracking.Tracker

/**
 * The page-view tracker of one screen's view (the activity's decor view or the fragment's root),
 * named by trackingName (the screen's class name); page views go out as Montelena events on that
 * view with the page parameters added so far.
 */
class ViewModelLazy(private val view: View) : Tracker {
    @JvmField
    var trackingName: String? = null

    private var params: HashMap<String, Any>? = null

    override fun addParams(params: HashMap<*, *>?) {
        if (params == null) return
        val merged = this.params ?: HashMap<String, Any>().also { this.params = it }
        for ((key, value) in params) {
            if (key != null && value != null) merged[key.toString()] = value
        }
    }

    override fun sendPageView() {
        MontelenaUtil.buildEvent(view, trackingName).params(params).sendPageView()
    }
}
