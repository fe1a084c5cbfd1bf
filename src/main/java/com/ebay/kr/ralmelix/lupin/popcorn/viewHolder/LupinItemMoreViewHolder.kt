package com.ebay.kr.ralmelix.lupin.popcorn.viewHolder

import android.view.View
import android.view.ViewGroup
import app.diff2.DiffableItem
import app.search.viewholder.BaseResultViewHolder
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel

/**
 * Holder for LupinItemMoreComponent in LupinFragment's item list, written from its caller
 * (parent, view model). The entry carries no data, so there is nothing to bind.
 */
class LupinItemMoreViewHolder(
	parent: ViewGroup,
	private val lupinViewModel: LupinViewModel
) : BaseResultViewHolder(View(parent.context)) {

	override fun bindData(data: DiffableItem) = Unit
}
