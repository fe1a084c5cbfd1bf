/*
 * Binds one product row of a popup list: the row's LupinItemListItem supplies the component shown
 * through data binding, a price title with restyled digits, and a nested list of LMO labels filled
 * through a GroupedAdapter. The holder hands itself to the binding, and onDetach routes the row's
 * url to LupinViewModel.openUrl, which also closes the fragment, and records a click.
 */
package com.ebay.kr.ralmelix.lupin.popcorn.viewHolder

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.search.viewholder.BaseResultViewHolder
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel
import com.ebay.kr.main.domain.home.content.section.data.LMOLabel
import app.home.model2.LmoChildViewData
import com.ebay.kr.main.domain.home.content.section.viewholder.common.LMOLabelViewHolder
import app.ui.binding.LupinItemBinding
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import androidx.core.content.res.ResourcesCompat
import app.binding.inflateBinding
import app.lupin.list.LupinItemListItem
import app.shared.ClickTracker
import util.AppUtils
import com.ebay.kr.mage.common.extension.showIf

/**
 * 팝업뷰의 상품리스트 아이템을 담당한다.
 */
class LupinItemViewHolder private constructor(
	private val lupinViewModel: LupinViewModel,
	private val binding: LupinItemBinding
) : BaseResultViewHolder(binding.root) {

	/**
	 * @param parent xml을 inflate 하기 위한 group
	 * @param lupinViewModel binding과 연결시키기 위한 viewModel
	 */
	constructor(parent: ViewGroup, lupinViewModel: LupinViewModel) : this(
		lupinViewModel,
		inflateBinding<LupinItemBinding>(parent, R.layout.lupin_item, parent, false)
	)

	/**
	 * Nested adapter for the label list; its registry maps each LmoChildViewData to an
	 * LMOLabelViewHolder, and no delegates are added.
	 */
	private val adapter: GroupedAdapter = GroupedAdapter(
		ItemRegistry().apply {
			addEntry(CallbackPair({ it is LmoChildViewData }, { parent -> LMOLabelViewHolder(parent) }))
		},
		delegates = *emptyArray()
	)

	init {
		binding.itemList.adapter = adapter
		// No item animator, so label lists replaced on each rebind appear without change
		// animations.
		binding.itemList.itemAnimator = null
		// Exposes this holder to the layout's binding expressions as its viewHolder variable.
		binding.viewHolder = this
	}

	override fun bindData(data: DiffableItem) {
		// Unchecked cast: any other DiffableItem type throws ClassCastException. With null data
		// nothing is rebound, so the views keep their previous values.
		data as LupinItemListItem
		data.data?.also {
			binding.component = it

			// The price digits get a 14dp size converted with the system density (42 px at density
			// 3.0) and the roboto_light_titles font.
			binding.setTitle(
				AppUtils.spanDigits(
					String.format(itemView.context.getString(R.string.common_currency_sign_d), it.itemPrice),
					(14 * Resources.getSystem().displayMetrics.density).toInt(),
					ResourcesCompat.getFont(itemView.context, R.font.roboto_light_titles),
					true
				)
			)

			// LMO 라벨이 있을 때만 리스트를 보여준다.
			val lmos = it.lmos
			binding.itemList.run {
				showIf(lmos.isNullOrEmpty().not()) { this@LupinItemViewHolder.adapter.submitItems(lmos.orEmpty().map { LmoChildViewData(it) }) }
			}
		}
		// Applies the bindings set above at once rather than on the next frame.
		binding.executePendingBindings()
	}

	// 상품을 눌렀을 때 아이템 상세로 이동하고 클릭을 기록한다.
	override fun onDetach(v: View) {
		// Reads the last bound item; opening the url and tracking the click each happen only when
		// their own value is non-null.
		val component = (item as LupinItemListItem).data
		component?.also {
			it.itemUrl?.run {
				lupinViewModel.openUrl(this)
			}
			it.tracking?.utsClick?.also { utsClick ->
				ClickTracker.trackClick(binding.root, utsClick)
			}
		}
	}
}
