/*
 * Shows an item's main images in two views that share one list: a ViewPager2 driven by
 * pagerAdapter and a RecyclerView driven by a grouped adapter. On bind, the page callback is
 * registered again, and both adapters get the images. Each selected page is passed to the view
 * model's like state. When the holder is detached, the callback is unregistered and visible
 * LifecycleMarker children are removed from TimeTickerLiveData. Scrolling switches between the
 * video thumbnail and the indicator, and an image click sends tracking and opens a bottom sheet
 * with every image URL.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import app.detail.diff.ItemListAdapter
import app.detail.diff.MultiTypeDiffCallback
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.vip.databinding.VipDetailBaseBinding3
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.vip.ui.ItemHandler
import app.vip.ui.ProductViewHolder
import app.lifecycle.LifecycleMarker
import app.tracking.click.ViewTracker
import app.shop.viewdata.VipItemImageGeneralViewData

class DetailPagerViewHolder(
    group: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    val detailViewModel: DetailViewModel,
    val fragmentManager: FragmentManager
) : GroupedViewHolder(group, R.layout.vip_detail_base_3) {
    /**
     * bind may return null, so every use below goes through a safe call and does nothing without a
     * binding.
     */
    val binding = DataBindingUtil.bind<VipDetailBaseBinding3>(itemView)

    /**
     * Builds ProductViewHolder and ItemHandler rows, each with the same lifecycle owner and view
     * model.
     */
    val adapter = GroupedAdapter(
        registry = ItemRegistry().apply {
            addEntry(CallbackPair({ it is ProductViewHolder }, { parent -> ProductViewHolder(parent, lifecycleOwner, detailViewModel) }))
            addEntry(CallbackPair({ it is ItemHandler }, { parent -> ItemHandler(parent, lifecycleOwner, detailViewModel) }))
        }
    )

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding?.viewPager?.currentItem = position
            // The selected page index is what the view model gets for its like state.
            detailViewModel.changeItemLikeState(position)
        }
    }

    val pagerAdapter = ItemListAdapter(MultiTypeDiffCallback(0)).apply {
        handler = null
    }

    /**
     * The pager's adapter is set once; bindData only submits new lists.
     */
    init {
        binding?.viewPager?.adapter = pagerAdapter
    }

    override fun bindData(item: DiffableItem) {
        val data = item as VipItemImageGeneralViewData
        binding?.apply {
            // Unregistering first means a rebind leaves one registration instead of calling
            // onPageSelected twice per page change.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            list.adapter = this@DetailPagerViewHolder.adapter
            (data.data as? ItemMainImageResponse)?.images?.let {
                this@DetailPagerViewHolder.adapter.submitItems(it)
                pagerAdapter.submitList(it)
            }
        }
    }

    override fun onDetached() {
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        // Only children attached at this moment are visited; holders already recycled are not
        // removed here.
        binding?.list?.let { recyclerView ->
            for (i in 0 until recyclerView.childCount) {
                recyclerView.getChildAt(i)?.let { view ->
                    recyclerView.getChildViewHolder(view)?.let {
                        if (it is LifecycleMarker) {
                            TimeTickerLiveData.removeObserver(it)
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        totalDy: Int
    ) {
        // Shows the video thumbnail instead of the indicator once a child has scrolled above the list's top.
        binding?.apply {
            // getLocationOnScreen writes x then y, so index 1 is the list's top edge on screen,
            // and 0 is used if it is missing.
            val recyclerViewTopY =
                IntArray(2).let { location ->
                    recyclerView.getLocationOnScreen(location)
                    location.getOrNull(1) ?: 0
                }


            // Each child overwrites both visibilities, so the last attached child decides: with
            // the list top at 200 and child tops at 100 and 300, the child at 300 runs last and
            // leaves the indicator visible.
            for (i in 0 until recyclerView.childCount) {
                val currentTop = recyclerView.getChildAt(i)?.let { child ->
                    IntArray(2).let { location ->
                        child.getLocationOnScreen(location)
                        location.getOrNull(1)
                    }
                } ?: continue

                if (currentTop < recyclerViewTopY) {
                    thumbnailVideo.visibility = View.VISIBLE
                    indicator.visibility = View.GONE
                } else {
                    thumbnailVideo.visibility = View.GONE
                    indicator.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Every image element must be an ItemMainImageResponse.Image, or the cast throws. A click is
     * sent only for the image at index, using uts when it is given and the image's own click
     * tracking otherwise. Images with a null URL are left out of the list, and index is passed to
     * the bottom sheet unchanged.
     */
    fun trackItemClick(index: Int, view: View, uts: UTSTrackingDataV2?) {
        ((getItem() as VipItemImageGeneralViewData).data as ItemMainImageResponse).images?.let { images ->
            images.mapIndexedNotNull { position, detailItem ->
                val image = detailItem as ItemMainImageResponse.Image
                if (position == index) {
                    ViewTracker().sendClick(view, uts ?: image.tracking?.click)
                }
                image.url
            }.let {
                detailViewModel.showImageBottomSheet(ArrayList(it), index, fragmentManager)
            }
        }
    }
}
