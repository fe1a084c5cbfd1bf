package itemcard

/**
 * The row holding a home item card's content, as ActionClickListener kind 4 casts it: it only
 * reads the row's itemView, so any RecyclerView row holder.
 */
typealias ItemCardContentHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
