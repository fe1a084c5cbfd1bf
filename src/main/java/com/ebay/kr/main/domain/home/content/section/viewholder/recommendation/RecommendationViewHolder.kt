package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import plugin.Initializer

/**
 * The home feed's recommendation section row; its tab selections go to [viewModel] as
 * [RecommendationTabEvent]s.
 */
open class RecommendationViewHolder(itemView: View, @JvmField val viewModel: Initializer?) : RecyclerView.ViewHolder(itemView)
