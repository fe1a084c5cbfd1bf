package extensions

import android.view.View
import com.ebay.kr.mage.common.extension.setOnSingleClickListener as singleClick

/** View helpers for Java-style callers. */
object ViewExtensions {

    /**
     * Sets a click listener that ignores repeated taps within half a second (mage's
     * setOnSingleClickListener); [block] gets the clicked view.
     */
    @JvmStatic
    fun setOnSingleClickListener(view: View, block: (View) -> Any?) {
        view.singleClick { block(it) }
    }
}
