package qnarelated

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A related-item row under a question; a click hands the clicked view, the item and its position
 * to [onItemClick] (app.annotations.ClickDispatcher 27), which may be unset.
 */
abstract class QnaRelatedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val onItemClick: ((View, Any?, Int) -> Unit)?
}
