/*
 * Binds a horizontal carousel section: the header title, image and more button, the child item
 * list, and an action button. The init block sets up the horizontal list, its grouped adapter and
 * its listeners once per holder. bindData then fills the header, copies a coupon list from the
 * view model's couponMap into the item, sets the minimum height, and calls buildItems to turn the
 * tab's cards into child rows and submit them. onShown and stopAnimation start and stop the
 * adapter's animations, and set or clear the item's onAttached callback so animations restart from
 * the item. onResume sends the title and tab tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction
import com.ebay.kr.syrotro.player.fragment.PlayerItemViewFactory
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem
import com.ebay.kr.main.domain.home.content.section.data.CarouselETypeChildViewData
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.content.section.viewholder.names.minHeight
import com.ebay.kr.main.domain.home.content.section.viewholder.names.moduleKey
import com.ebay.kr.main.domain.home.content.section.viewholder.names.template
import com.ebay.kr.main.domain.home.content.section.viewholder.names.imageUrl
import com.ebay.kr.main.domain.home.content.section.viewholder.names.items
import com.ebay.kr.main.domain.home.content.section.viewholder.names.moreText
import com.ebay.kr.main.domain.home.content.section.viewholder.names.tab
import com.ebay.kr.main.domain.home.content.section.viewholder.names.title
import com.ebay.kr.main.domain.home.content.section.viewholder.names.utsTracking
import com.ebay.kr.main.domain.home.content.section.viewholder.names.sectionCode
import com.ebay.kr.main.domain.home.content.section.viewholder.names.couponMap
import com.ebay.kr.main.domain.home.content.section.viewholder.names.goodsCode
import com.ebay.kr.main.domain.home.content.section.viewholder.names.coupon
import com.ebay.kr.main.domain.home.content.section.viewholder.names.linkUrl
import app.ui.binding.ActionListBinding
import app.decoration.GridSpacingItemDecoration
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.CallbackPair
import app.diff2.ItemRegistry
import app.diff2.ListDecoration
import app.arch.event.EventKeyOwner
import app.image.ImageUtils
import com.ebay.kr.ralmelix.common.DebugLog
import app.tracking.view.TrackingViewHolder
import util.AppUtils
import app.home.model2.CarouselChildViewData as CarouselItemModel
import app.home.model2.HorizontalListMoreViewData
import app.home.model2.ItemCarouselListItem
import app.home.model2.ItemTemplateModel
import util.ViewUtils
import java.util.UUID

class ItemCarouselViewHolder(
	group: ViewGroup,
	owner: LifecycleOwner,
	@JvmField val viewModel: ContentViewModel
	) : TrackingViewHolder<ActionListBinding>(
		ActionListBinding.inflate(LayoutInflater.from(group.context), group, false), owner, viewModel
	), EventKeyOwner {

	/**
	 * Generated once per holder instance, so every holder reports its own distinct event handle
	 * key.
	 */
	private val eventHandleKey = UUID.randomUUID().toString()

	override fun getEventHandleKey(): String = eventHandleKey

	/** The bound item ([item]), as the compiled minimum-height layout listener reads it. */
	fun getModel(): DiffableItem = item

	/**
	 * Used as a scroll listener, not as an item decoration: bindData registers it and onDetached
	 * removes it.
	 */
	private val spacingDecoration = ListDecoration(1)

	init {
		binding.recyclerView.let { recyclerView ->
			recyclerView.layoutManager = LinearLayoutManager(
				recyclerView.context,
				LinearLayoutManager.HORIZONTAL,
				false
			)

			// With no item view cache, a zero pool limit for view types DEFAULT_INDEX and
			// DEFAULT_INDEX + 1 (0 and 1), and the pool cleared, child views of those types are
			// not kept for reuse once scrolled off.
			recyclerView.setItemViewCacheSize(0)
			recyclerView.recycledViewPool.setMaxRecycledViews(DEFAULT_INDEX, 0)
			recyclerView.recycledViewPool.setMaxRecycledViews(DEFAULT_INDEX + 1, 0)
			recyclerView.recycledViewPool.clear()

			recyclerView.addItemDecoration(
				GridSpacingItemDecoration(16f, 16f, 8f, 0f, 56)
			)

			// The registry has three entries; the first two pair a PlayerItemViewFactory with a
			// CarouselViewHolderFactory that holds this holder, with 0 or 1.
			recyclerView.adapter = GroupedAdapter(
				ItemRegistry().apply {
					addEntry(CallbackPair(PlayerItemViewFactory(28), CarouselViewHolderFactory(this@ItemCarouselViewHolder, 0)))
					addEntry(CallbackPair(PlayerItemViewFactory(29), CarouselViewHolderFactory(this@ItemCarouselViewHolder, 1)))
					addEntry(CallbackPair(ContentViewHolderFactory(0), ContentViewHolderFactory(1)))
				}
			)

			// The listener is given this holder and reads the bound item through getModel.
			recyclerView.addOnLayoutChangeListener(MinHeightLayoutListener(this))
		}
	}

	override fun bindData(item: DiffableItem) {
		// Any other item type fails here with a ClassCastException.
		item as ItemCarouselListItem
		val data = item.template

		binding.setTitle(data.title)
		binding.setItem(data)

		// Removing before adding keeps repeated binds of the same holder from registering the
		// listener twice.
		binding.recyclerView.let { recyclerView ->
			recyclerView.removeOnScrollListener(spacingDecoration)
			recyclerView.addOnScrollListener(spacingDecoration)
		}

		data.title?.let { titleData ->
			binding.headerLayout.let { headerBinding ->
				headerBinding.executePendingBindings()

				val imageUrl = titleData.imageUrl
				// The title image shows only when its URL is non-empty and the content type is
				// BannerCurationD; for example, BannerCurationD with an empty URL hides it.
				val hasImage = imageUrl.isNullOrEmpty().not() && (item as ItemCarouselListItem).contentType == ContentType.BannerCurationD

				headerBinding.titleImage.let { imageView ->
					imageView.isVisible = hasImage
					if (hasImage) {
						titleData.imageUrl?.let { url ->
							ImageUtils.loadImage(imageView, url)
						}
					}
				}

				// The more button is visible only when AppUtils.hasText accepts the label; its
				// click action is built from the title data, 18 and the label.
				titleData.moreText.let { label ->
					ViewUtils.setVisibleWithClick(
						headerBinding.moreButton,
						AppUtils.hasText(label),
						DetailBindingAction(titleData, 18, label)
					)
				}
			}
		}

		// A coupon list already on the item is never overwritten; otherwise the list is looked up
		// in couponMap by moduleKey, and a missing key leaves it null.
		viewModel.couponMap?.let {
			DebugLog.debug("CouponResponseLiveDataTest2 moduleKey = " + item.moduleKey)
			if (item.couponList == null) {
				it[item.moduleKey]?.let { couponList ->
					item.couponList = couponList
				}
			}
		}

		binding.recyclerView.minimumHeight = item.minHeight

		// This runs after the coupon step because ItemCarouselE children read couponList inside
		// buildItems.
		buildItems(data)

		// The action button is visible only when the action and its linkUrl are both non-null.
		data.actionButton.let { action ->
			ViewUtils.setVisibleWithClick(
				binding.actionButton,
				action?.linkUrl?.let { true } ?: false,
				DetailBindingAction(this, 17, action)
			)
		}
	}

	/**
	 * The stored callback looks up the adapter when it runs, not when it is stored, and
	 * stopAnimation clears it again.
	 */
	override fun onShown() {
		super.onShown()

		binding.let {
			(it.recyclerView.adapter as GroupedAdapter).let { adapter ->
				adapter.startAnimations(binding.recyclerView)
			}
		}
		(item as ItemCarouselListItem).onAttached = {
			binding.let {
				it.recyclerView.let { recyclerView ->
					(recyclerView.adapter as GroupedAdapter).let { adapter ->
						adapter.startAnimations(recyclerView)
					}
				}
			}
		}
	}

	override fun stopAnimation() {
		super.stopAnimation()

		binding.let {
			(it.recyclerView.adapter as GroupedAdapter).let { adapter ->
				adapter.stopAnimations(binding.recyclerView)
			}
		}
		(item as ItemCarouselListItem).onAttached = null
	}

	/**
	 * Only the scroll listener is removed here; the next bindData adds it back.
	 */
	override fun onDetached() {
		binding.recyclerView.removeOnScrollListener(spacingDecoration)
	}

	/**
	 * When the item has exposureKeyData, the list is an ArrayListForExposureListItem built with
	 * that data; otherwise it is a plain ArrayList.
	 */
	fun buildItems(data: ItemTemplateModel) {
		val exposureKeyData = (item as ItemCarouselListItem).exposureKeyData
		val items: ArrayList<DiffableItem> = if (exposureKeyData != null) {
			ArrayListForExposureListItem(exposureKeyData)
		} else {
			ArrayList()
		}

		// The first constructor argument is DEFAULT_INDEX + index, so three cards get 0, 1 and 2;
		// with no tab or no items, no cards are added.
		data.tab?.items?.let { cards ->
			items.addAll(
				cards.mapIndexed { index, data ->
					when ((item as ItemCarouselListItem).contentType) {
						// Each coupon entry is cast to GoodsWithCouponData, and any entry whose
						// goodsCode matches the card sets the child's coupon. The loop never stops
						// early, so the last match wins; with no coupon list the child keeps its
						// default coupon.
						ContentType.ItemCarouselE -> {
							CarouselETypeChildViewData(
								DEFAULT_INDEX + index,
								(item as ItemCarouselListItem).contentType, data, (item as ItemCarouselListItem).sectionCode
							).also { childViewData ->
								(item as ItemCarouselListItem).couponList?.let { couponData ->
									couponData.forEachIndexed { _, coupon ->
											coupon as GoodsWithCouponData
											if (coupon.goodsCode == data.goodsCode) {
												childViewData.coupon = coupon.coupon
											}
										}
								}
							}
						} else -> {
							// Every other content type gets a plain child model, which also
							// receives the item's moduleKey.
							CarouselItemModel(
								DEFAULT_INDEX + index,
								(item as ItemCarouselListItem).contentType, data, (item as ItemCarouselListItem).sectionCode, (item as ItemCarouselListItem).moduleKey
							)
						}
					}
				}
			)
		}

		// The more card is appended after all the cards, and only when both title and moreText are
		// non-null. It carries the title's moreTracking, and the whole list is then submitted to
		// the adapter.
		data.title?.apply {
			moreText?.let { text ->
				val tracking = data.title?.moreTracking
				items.add(HorizontalListMoreViewData(text, tracking))
			}
		}

		(binding.recyclerView.adapter as GroupedAdapter).submitItems(items)
	}

	/**
	 * Title tracking is sent before tab tracking, and each is sent only when its data is non-null.
	 */
	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)

		val module: ItemTemplateModel = (item as ItemCarouselListItem).template
		
		// 타이틀 모듈 트래킹
		module.title?.let {
			it.utsTracking?.let { utsTrackingData ->
				viewModel.sendTracking(utsTrackingData)
			}
		}

		// 탭 모듈 트래킹
		module.tab?.let { tabModule ->
			tabModule.utsTracking?.let { utsTracking ->
				viewModel.sendTracking(utsTracking)
			}
		}
	}

	companion object {
		/**
		 * Used as the base index for the children and as the view type whose pooling is turned off
		 * in init.
		 */
		const val DEFAULT_INDEX = 0
	}
}
