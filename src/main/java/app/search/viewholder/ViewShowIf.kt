package app.search.viewholder

import android.view.View
import com.ebay.kr.mage.common.extension.visibleIf

/**
 * mage's showIf in the form the search cards call it with a binder object (`showIf(isVisible = ...,
 * binder = DisplayTextBinder(...))`, `showIf(flag, ItemCardActions(...))`): the view is shown when
 * [isVisible] holds, and then handed to [binder]; otherwise it is hidden (GONE).
 */
internal fun <T : View> T.showIf(isVisible: Boolean, binder: (T) -> Any?) {
    visibleIf(isVisible) { binder(it) }
}
