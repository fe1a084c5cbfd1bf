package app.home.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The best list's layout manager (BestViewHolder): a vertical list shown in full inside its parent,
 * so it never scrolls on its own.
 */
class SetRecyclerViewLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
