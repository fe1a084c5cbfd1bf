package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ebay.kr.ralmelix.R

/**
 * View binding of layout item_place_holder: an empty frame that stands in for a row with nothing
 * to show.
 */
class ItemPlaceHolderBinding(private val rootView: FrameLayout) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Inflated without a parent; the caller attaches the root itself. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemPlaceHolderBinding =
            ItemPlaceHolderBinding(inflater.inflate(R.layout.item_place_holder, null, false) as FrameLayout)
    }
}
