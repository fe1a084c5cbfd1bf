package vipviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The "more reviews" row of the item page's review section; its click (app.annotations.ClickDispatcher
 * 20) is tracked and then runs [onMoreClick].
 */
abstract class ReviewMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val onMoreClick: () -> Unit
}
