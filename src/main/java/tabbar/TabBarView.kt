package tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ebay.kr.ralmelix.R

/**
 * A tab bar with a selection indicator under it. The bar's tooltip listener
 * (app.adapter.DispatchAdapter, kinds other than 4) clears the indicator's selected state while the
 * tooltip shows and sets it again when the tooltip hides or is dismissed.
 */
class TabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The bar's views (layout tab_bar_view). */
    val binding: Binding = Binding(LayoutInflater.from(context).inflate(R.layout.tab_bar_view, this, true))

    /** The views of layout tab_bar_view. */
    class Binding(val root: View) {
        val indicator: View = root.findViewById(R.id.indicator)
    }
}
