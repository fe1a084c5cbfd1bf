package reviewviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A review row of the item page; a click hands the clicked view, the review and its position to
 * [onItemClick] (app.annotations.ClickDispatcher's last branch), which may be unset.
 */
abstract class ReviewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val onItemClick: ((View, Any?, Int) -> Unit)?
}
