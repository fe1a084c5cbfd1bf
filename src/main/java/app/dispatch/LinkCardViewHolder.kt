package app.dispatch

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.diff2.DiffableItem
import app.tracking.view.TrackingViewHolder
import cardmodel.LinkCardData
import plugin.Initializer

/**
 * A link card row ([LinkCardData]): a tap runs [MultiLambda] kind 0 over the card, which opens the
 * card's link and then reports its impression, its A-tracking click and its ATS click through this
 * row's intent processor.
 */
class LinkCardViewHolder(
    binding: ViewBinding,
    lifecycleOwner: LifecycleOwner,
    intentProcessor: Initializer?,
) : TrackingViewHolder<ViewBinding>(binding, lifecycleOwner, intentProcessor) {

    override fun bindData(item: DiffableItem) {
        val card = item as LinkCardData
        itemView.setOnClickListener { MultiLambda(this, 0).invoke(card) }
    }
}
