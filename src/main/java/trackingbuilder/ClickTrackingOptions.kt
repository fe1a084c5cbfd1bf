package trackingbuilder

import android.view.View

/**
 * What a click tracking call is built from: the clicked view, the area code that names the
 * clicked area, and any extra parameters sent with it.
 */
class ClickTrackingOptions {
    var view: View? = null
    var areaCode: String? = null
    var params: Map<String, String>? = null
}
