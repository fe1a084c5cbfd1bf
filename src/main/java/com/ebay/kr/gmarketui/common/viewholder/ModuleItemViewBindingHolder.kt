/*
 * Base holder that binds a list item through its view binding and sends tracking events. bindItem
 * runs the overridable bindItemOnBinding with the binding as receiver. sendUts passes a view and a
 * UtsInfo2 to trackListener, which by default sends them through MontelenaTracker. One Job ties
 * tracking coroutines to the holder until cancelScheduledAttach cancels it.
 */
package com.ebay.kr.gmarketui.common.viewholder

import logging.AppLogger
import tracking.TrackListener
import tracking.UtsInfo2
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.ObjectProvider
import com.ebay.kr.montelena.StringProvider
import com.ebay.kr.montelena.trackClickNow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ModuleItemViewBindingHolder<T: ListItem<*>, VB: ViewBinding> (val binding: VB): MageViewHolder<T>(binding.root) {

	/**
	 * Parent of every coroutine launched by launchTrackClickNow; once cancelScheduledAttach
	 * cancels it, coroutines launched with it afterwards are cancelled at once.
	 */
	val job = Job()

	open var trackListener: TrackListener = TrackListener { view, uts -> trackUts(view, uts) }

	private fun trackUts(view: View, uts: UtsInfo2?) {
		if (uts != null) {
			AppLogger.d("[EbayTracker] track UtsInfo(${uts.areaCode}, ${uts.origin})")
			MontelenaTracker(view).apply {
				val areaCode = uts.areaCode
				// A null or empty area code leaves the tracker's area code unset, but the origin
				// is always set, even when it is null.
				if (areaCode != null && areaCode.length > 0) {
					setAreaCode(object : StringProvider {
						override fun build(): String = areaCode
					})
				}
				setOrigin(object : ObjectProvider {
					override fun build(): Any? = uts.origin
				})
				send()
			}
		}
	}

	@Deprecated("sendMontelena 함수로 대체")
	fun launchTrackClickNow(view: View? = null, build: MontelenaTracker.() -> Unit) {
		CoroutineScope(AppDispatchers.trackDispatcher + job).launch {
			trackClickNow(view, build)
		}
	}

	protected fun withBinding(block: VB.() -> Unit) {
		binding.block()
	}

	open fun VB.bindItemOnBinding(item: T) {
	}

	override fun bindItem(item: T) {
		withBinding {
			bindItemOnBinding(item)
		}
	}

	override fun cancelScheduledAttach() {
		super.cancelScheduledAttach()
		job.cancel()
	}

	protected fun sendUts(send: ()->Pair<View, UtsInfo2>) {
		send().also {
			trackListener.track(it.first, it.second)
		}
	}
}
