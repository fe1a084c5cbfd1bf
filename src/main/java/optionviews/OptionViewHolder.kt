package optionviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import plugin.Initializer

/** A row of an option list; its clicks go to [viewModel] as [OptionClickEvent]s. */
open class OptionViewHolder(itemView: View, @JvmField val viewModel: Initializer?) : RecyclerView.ViewHolder(itemView)
