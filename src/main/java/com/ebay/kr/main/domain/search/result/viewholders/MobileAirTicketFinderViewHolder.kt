/*
 * Binds a collapsible air ticket finder whose links open URLs through ActionRegistry. The
 * direct-flight checkbox state is appended to each URL. The layout reaches onClick through the
 * `handler` binding variable, and most branches send a UTS click with a "direct" y/n parameter
 * before opening their URL. The toggle button animates the content's height between two dimension
 * values over 300 ms. The `expanded` flag is shared by bindItem, the toggle branch and
 * isExpanded/setExpanded, and bindItem sets the height at once from the data's isExpanded flag.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import action.ActionRegistry
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MobileAirTicketFinderBinding
import com.ebay.kr.main.domain.search.result.data.AirTicketFinderItemData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageViewHolder

class MobileAirTicketFinderViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
) : MageViewHolder<AirTicketFinderItemData>(parent, R.layout.mobile_air_ticket_finder) {

	private val binding: MobileAirTicketFinderBinding by lazy { MobileAirTicketFinderBinding.bind(itemView) }
	/**
	 * The animator is kept so that the toggle branch can ignore taps while an animation is
	 * running.
	 */
	private var animator: ValueAnimator? = null
	/**
	 * Both heights are pixel sizes read once when the holder is created.
	 */
	private var expandedHeight = context.resources.getDimensionPixelSize(R.dimen.air_ticket_finder_layout_height_expanded)
	private var collapsedHeight = context.resources.getDimensionPixelSize(R.dimen.air_ticket_finder_layout_height_collapsed)
	/**
	 * The flag holds the target state. During an animation the height may still be on its way
	 * there.
	 */
	private var expanded = false

	/**
	 * Each animation frame writes the animated value into params and reassigns layoutParams. The
	 * reassignment is what makes the view lay out again at the new height.
	 */
	private fun updateHeight(params: ViewGroup.LayoutParams, binding: MobileAirTicketFinderBinding, animation: ValueAnimator) {
		val value = animation.animatedValue as Int
		params.height = value
		binding.content.layoutParams = params
	}

	/**
	 * Empty URLs are skipped. Otherwise the accommodation code and the checkbox state are
	 * appended, so a url "u", code "c" and a checked box give "u&c=true".
	 */
	private fun openUrl(url: String) {
		if (TextUtils.isEmpty(url))
			return
		val customUrl = url + '&' + item.data?.accommodation?.code + '=' + binding.directCheck.isChecked
		ActionRegistry.create(ActionRegistry, context, customUrl).show(context)
	}

	/**
	 * Dispatches on the clicked view's id. Ids not listed here do nothing.
	 */
	fun onClick(view: View) {
		when (view.id) {
			R.id.direct_check -> {
				// direct is set to the negation of the checkbox's checked state at click time, and
				// the UTS parameter below reads that new value.
				binding.setDirect(!binding.directCheck.isChecked)
				viewModel.sendUTSClickPelvaTor(view, item.data?.accommodation?.item, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
				})
			}

			R.id.date_info -> {
				// This branch opens the departure date URL without sending a UTS click.
				openUrl(item.data?.departureDate?.url.toString())
			}

			R.id.calendar -> {
				viewModel.sendUTSClickPelvaTor(view, item.data?.calendarItem, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
					put("ddate", item.data?.departureDate?.text.toString())
					put("adate", item.data?.arrivalDate?.text.toString())
				})
				openUrl(item.data?.calendarItem?.url.toString())
			}

			R.id.departure_date -> {
				viewModel.sendUTSClickPelvaTor(view, item.data?.arrivalDate, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
				})
				openUrl(item.data?.arrivalDate?.url.toString())
			}

			R.id.departure_info -> {
				viewModel.sendUTSClickPelvaTor(view, item.data?.departureInfo?.item, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
				})
				openUrl(item.data?.departureInfo?.item?.url.toString())
			}

			R.id.arrival_date -> {
				viewModel.sendUTSClickPelvaTor(view, item.data?.departureDate, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
				})
				openUrl(item.data?.departureDate?.url.toString())
			}

			R.id.arrival_info -> {
				viewModel.sendUTSClickPelvaTor(view, item.data?.arrivalInfo?.item, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
				})
				openUrl(item.data?.arrivalInfo?.item?.url.toString())
			}

			R.id.toggle_button -> {
				// Ignore taps while the height animation is still running
				if (animator != null && (animator?.isRunning == true)) {
					return
				}
				// The flag is flipped before the target is chosen, so going from collapsed to
				// expanded animates from the current height to expandedHeight.
				expanded = !expanded
				val params = binding.content.layoutParams
				val toHeight = if (expanded) expandedHeight else collapsedHeight
				animator = ValueAnimator.ofInt(params.height, toHeight).apply {
					setTarget(binding.content)
					addUpdateListener {
						updateHeight(params, binding, it)
					}
					duration = 300L
					start()
				}
				// The click is sent after the animation has started.
				viewModel.sendUTSClickPelvaTor(view, item.data?.detailItem, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
					put("open", if (binding.toggleButton.isSelected)"y" else "n")
				})
				// The icon follows the new state: box_close when expanded, box_open when
				// collapsed.
				val drawableResId = if (expanded) R.drawable.box_close else R.drawable.box_open
				binding.toggleButton.setImageDrawable(AppCompatResources.getDrawable(context, drawableResId))
				binding.toggleButton.contentDescription = context.resources.getString(if (expanded) R.string.accessibility_ticket_finder_box_open else R.string.accessibility_ticket_finder_box_close)
			}

			R.id.via_to -> {
				viewModel.sendUTSClickPelvaTor(view, item.data?.outboundItem, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
				})
				openUrl(item.data?.outboundItem?.url.toString())
			}

			R.id.via_from -> {
				viewModel.sendUTSClickPelvaTor(view, item.data?.inboundItem, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
				})
				openUrl(item.data?.inboundItem?.url.toString())
			}

			R.id.stay -> {
				viewModel.sendUTSClickPelvaTor(view, item.data?.hotelItem, params = hashMapOf<String, String>().apply {
					put("direct", if (binding.isDirect())"y" else "n")
				})
				openUrl(item.data?.hotelItem?.url.toString())
			}
		}
	}

	override fun bindItem(item: AirTicketFinderItemData) {
		binding.run {
			// The handler lets the layout's click bindings call onClick on this holder.
			handler = this@MobileAirTicketFinderViewHolder
			data = item.data
			// direct comes from the checkbox as it currently stands, not from the item data.
			setDirect(directCheck.isChecked)
		}
		// The height is applied with no animation. When data is null, both the height and
		// `expanded` keep their previous values.
		item.data?.let {
			val params = binding.content.layoutParams
			params.height = (if (it.isExpanded) expandedHeight else collapsedHeight)
			binding.content.layoutParams = params
			expanded = it.isExpanded
		}
	}

	fun isExpanded() = expanded

	/**
	 * Only the flag changes, not the height. The next toggle flips from this value.
	 */
	fun setExpanded(value: Boolean) {
		expanded = value
	}
}
