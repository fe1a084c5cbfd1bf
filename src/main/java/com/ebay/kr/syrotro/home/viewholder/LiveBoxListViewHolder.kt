/*
 * Shows a box of live broadcasts as a nested two-column grid inside one list cell. The init block
 * maps each LiveBroadcast to a big or small view holder by its type, builds the adapter and a grid
 * whose span lookup reads that adapter's current list, and only then attaches both to the
 * RecyclerView. bindItem keeps only live-broadcast display views, turns them into LiveBroadcast
 * items and hides the cell when there is nothing to show. The extra-text click sends its tracking
 * data and opens the corner tab screen.
 */
package com.ebay.kr.syrotro.home.viewholder

import com.ebay.kr.montelena.util.sendTracking
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.LiveBoxListBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity
import com.ebay.kr.syrotro.data.HomeDisplayView
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.syrotro.home.data.LiveBroadcast
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import decoration.SpacingItemDecoration

class LiveBoxListViewHolder(
	parent: ViewGroup,
	override val binding: LiveBoxListBinding = LiveBoxListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : BindingViewHolder<SyroTroModel, LiveBoxListBinding>(binding.root) {

	private val adapter: MageAdapter
	private val layoutManager: GridLayoutManager

	init {
		val viewHolderFactory = ViewHolderFactory().apply {
			addMapper(Mapper(LiveBoxBigViewHolder::class, { it is LiveBroadcast && it.type == LiveBroadcast.Type.BIG }, { LiveBoxBigViewHolder(it) }))
			addMapper(Mapper(LiveBoxSmallViewHolder::class, { it is LiveBroadcast && it.type == LiveBroadcast.Type.SMALL }, { LiveBoxSmallViewHolder(it) }))
		}
		adapter = MageAdapter(viewHolderFactory)
		layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false).apply {
			spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					// A BIG broadcast takes the full row, every other item half of it
					return when ((this@LiveBoxListViewHolder.adapter.currentList?.get(position) as? LiveBroadcast)?.type) {
						LiveBroadcast.Type.BIG -> 2
						else -> 1
					}
				}
			}
		}
		// This runs last in init because it reads the adapter and layoutManager fields, which are
		// assigned just above.
		setupRecyclerView()
	}

	private fun setupRecyclerView() {
		binding.rvLiveBox.apply {
			this.adapter = this@LiveBoxListViewHolder.adapter
			this.layoutManager = this@LiveBoxListViewHolder.layoutManager
			addItemDecoration(
				SpacingItemDecoration(
					(16 * Resources.getSystem().displayMetrics.density).toInt(),
					(4 * Resources.getSystem().displayMetrics.density).toInt(),
					(6 * Resources.getSystem().displayMetrics.density).toInt(),
					(6 * Resources.getSystem().displayMetrics.density).toInt()
				)
			)
		}
	}

	override fun bindItem(item: SyroTroModel) {
		binding.apply {
			// Gives the binding this holder, so the layout can reach onAdditionalTextClick.
			setViewHolder(this@LiveBoxListViewHolder)

			setTitle(item.liveBox?.title ?: context.getString(R.string.home_shopping_live_box_default_additional_text))

			val buildLiveBroadcasts = item.liveBox?.displayViews?.run {
				// Only a null or empty source list hides the cell; entries that are all filtered
				// out give an empty, non-null list, so the cell stays visible.
				if (isNullOrEmpty()) return@run null
				filter { it.contentType == HomeDisplayView.ContentType.LIVE_BROADCAST }
				.let { homeDisplayViews ->
					// With an odd count the first broadcast is shown as a BIG item
					val halfSize = homeDisplayViews.size % 2
					homeDisplayViews.mapIndexed { index, homeDisplayView ->
						LiveBroadcast(
							homeDisplayView.imageUrl,
							homeDisplayView.title,
							homeDisplayView.linkUrl,
							homeDisplayView.trackingInfo,
							if (index == 0 && halfSize != 0) LiveBroadcast.Type.BIG else LiveBroadcast.Type.SMALL
						).apply {
							// The index counts only the filtered broadcasts.
							position = index
						}
					}
				}
			}

			// On null the adapter keeps its previous items and the cell is only hidden.
			if (buildLiveBroadcasts != null) {
				adapter.items = buildLiveBroadcasts
			}
			root.visibility = if (buildLiveBroadcasts != null) View.VISIBLE else View.GONE
		}
	}

	fun onAdditionalTextClick(view: View) {
		// With no additional-text entry, null tracking data is passed and the screen still opens.
		val utsTrackingDataV2 = item.liveBox?.displayViews?.firstOrNull {
			it.contentType == HomeDisplayView.ContentType.ADDITIONAL_TEXT
		}?.trackingInfo?.utsTrackingDataV2

		sendTracking(view, utsTrackingDataV2)
		SyroTroCornerTabActivity.start(context)
	}
}
