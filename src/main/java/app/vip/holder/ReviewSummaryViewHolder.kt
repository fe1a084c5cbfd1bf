package app.vip.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The best question row's holder, as its binding branch (`DetailBindingFunction` kind 16) reads
 * it: the row's view, which the branch makes clickable.
 */
open class ReviewSummaryViewHolder(view: View) : RecyclerView.ViewHolder(view)
