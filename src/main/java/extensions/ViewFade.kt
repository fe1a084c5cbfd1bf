package extensions

import android.view.View

/**
 * Shows the view by fading it in from transparent over the platform's short animation time (the
 * action button does so once its coupon request has been answered).
 */
fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        .start()
}
