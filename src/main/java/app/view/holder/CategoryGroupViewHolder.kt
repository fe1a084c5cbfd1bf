package app.view.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that holds a group of categories (a nested list of category rows); each row it creates
 * reports its clicks to [clickHandler], which the group passes on.
 */
open class CategoryGroupViewHolder(
    itemView: View,
    @JvmField val clickHandler: Any?,
) : RecyclerView.ViewHolder(itemView)
