package binder

import android.view.View
import android.widget.TextView
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence

/** Shows an item card's listing texts in its info line; the line is hidden when there are none. */
object ItemInfoBinder {
    @JvmStatic
    fun bind(view: View?, listingInfo: List<DisplayText>?) {
        view ?: return
        if (listingInfo.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        (view as? TextView)?.text = listingInfo.toCharSequence(view.context)
    }
}
