package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.ebay.kr.ralmelix.R

/**
 * The default style comes from the theme's secondaryButtonStyle attribute. A "back to top" button
 * that a scrolling page binds: the page shows it while its list is scrolled away from the top and
 * hands back the listener that scrolls it up.
 */
class VisibilityButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs, R.attr.secondaryButtonStyle) {

    /** A page with a list; it scrolls back to the top through the listener it returns. */
    interface ScrollVisibilityListener {
        fun bindButton(button: VisibilityButton): View.OnClickListener

        fun scrollToTop()
    }

    /** A pager page that takes the shared button when it becomes the current page. */
    interface TopButtonHost {
        fun bindTopButton(button: VisibilityButton): View.OnClickListener
    }

    interface Attachable {
        fun attachTopButton(button: VisibilityButton): View.OnClickListener
    }

    /** Shown while the list can still scroll up, that is while it is away from the top. */
    fun updateVisibility(awayFromTop: Boolean) {
        visibility = if (awayFromTop) View.VISIBLE else View.GONE
    }
}
