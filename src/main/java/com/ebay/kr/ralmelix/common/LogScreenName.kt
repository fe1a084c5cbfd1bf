package com.ebay.kr.ralmelix.common

import android.view.ViewGroup
import com.ebay.kr.ralmelix.R

/**
 * The screen name a logging fragment gives its root view: kept as the view's tag under
 * R.id.log_screen_name, so a log made from a view inside it can name the screen.
 */
fun setLogScreenName(view: ViewGroup, screenName: String) {
    view.setTag(R.id.log_screen_name, screenName)
}

/** The screen name [setLogScreenName] gave [view], or null when none was given. */
fun getLogScreenName(view: ViewGroup): String? = view.getTag(R.id.log_screen_name) as? String
