package com.ebay.kr.ralmelix.common

import android.view.View

/** Returns a function that reads the view's tag, not the tag itself. */
internal fun View.testTag(): Any = { tag }

/**
 * The value is discarded, and the view's tag stays unchanged.
 */
internal fun View.setTestTag(value: Any) {
    // Setting a test tag has no effect.
}
