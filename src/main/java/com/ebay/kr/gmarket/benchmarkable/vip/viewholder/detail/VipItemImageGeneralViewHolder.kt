/*
 * Binds the product image header of a detail list: a ViewPager2 of images with a page counter, a
 * button and an image tap that open a full-screen viewer through viewHolderInfo, and a nested
 * RecyclerView that shows one banner. The page-change callback keeps the counter and accessibility
 * text in step with the pager. bindItem re-registers that callback on each bind, and
 * onItemRecycled removes it. onParentScrolled shifts the pager's top margin as the parent list
 * scrolls, keeping the running offset in headerView.tag between calls.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.VipItemImageGeneralBinding
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.DisplayType
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.SyroTroBannerViewData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.VipGLiveBannerViewData
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipItemData
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipViewHolderInfo
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerListener
import com.ebay.kr.main.common.widget.ImagePagerAdapter
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.VipGLiveBannerViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.VipSyroTroBannerViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.onRecycled
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.montelena.util.sendTracking
import bindingholder.BindingHolder

class VipItemImageGeneralViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    viewHolderInfo: VipViewHolderInfo,
    fragmentManager: FragmentManager,
) : MageViewHolder<VipItemData>(
    parent,
    AppResources.LayoutIds.vip_item_image_general
),
    BindingHolder<VipItemImageGeneralBinding> {

    override var binding: VipItemImageGeneralBinding? = null
    private val lifecycleOwner = viewLifecycleOwner
    private val viewHolderInfo = viewHolderInfo
    private val fragmentManager = fragmentManager

    /**
     * The banner adapter maps SyroTroBannerViewData and VipGLiveBannerViewData to their view
     * holders. It lives as long as this holder, so its items survive rebinds.
     */
    private val adapter = MageAdapter(ViewHolderFactory().apply {
        addMapper(
            Mapper(
                VipSyroTroBannerViewHolder::class,
                { data -> data is SyroTroBannerViewData },
                { parent -> VipSyroTroBannerViewHolder(parent, this@VipItemImageGeneralViewHolder.viewHolderInfo, lifecycleOwner) }
            )
        )
        addMapper(
            Mapper(
                VipGLiveBannerViewHolder::class,
                { data -> data is VipGLiveBannerViewData },
                { parent -> VipGLiveBannerViewHolder(parent, lifecycleOwner, this@VipItemImageGeneralViewHolder.viewHolderInfo) }
            )
        )
    })

    /**
     * Collects each non-null image URL in order. Tracking is sent only for the entry at
     * imagePosition, and the passed uts is preferred over that entry's own data. Nothing happens
     * when imageItems is null.
     */
    private fun openImageViewer(view: View, imagePosition: Int, uts: UTSTrackingDataV2? = null) {
        val imageItems = item.detail.imageItems
        if (imageItems != null) {
            val images = arrayListOf<String>()
            imageItems.forEachIndexed { index, data ->
                if (index == imagePosition) {
                    view.sendTracking(uts ?: data.tracking?.utsTrackingData)
                }
                data.url?.let { images.add(it) }
            }
            viewHolderInfo.openImageViewer(images, imagePosition, fragmentManager)
        }
    }

    private val pagerAdapter = ImagePagerAdapter(null)

    init {
        // The binding must exist before the pager adapter is attached, because every later view
        // access goes through this nullable binding.
        binding = DataBindingUtil.bind(itemView)
        binding?.imagePager?.adapter = pagerAdapter
    }

    override fun onItemRecycled() {
        super.onItemRecycled()
        binding?.imagePager?.apply {
            // Pairs with the registration in bindItem, so a recycled holder stops updating its
            // counter when pages change.
            unregisterOnPageChangeCallback(pageChangeCallback)
        }
        // Each banner child holder that implements TimerListener is removed from viewHolderInfo's
        // timer observers.
        binding?.bannerRecyclerView?.onRecycled {
            (it as? TimerListener)?.let { viewHolderInfo.removeTimerObserver(it as Observer<out Any?>) }
        }
    }

    override fun onParentScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onParentScrolled(recyclerView, dx, dy)

        withBinding {
            it.run {
                val totalHeight = headerView.measuredHeight
                // Skips the work until the header has been measured.
                if (totalHeight <= 0) return@run

                val layout = imagePager.layoutParams as ConstraintLayout.LayoutParams
                // The running offset is read from the tag, falling back to the current top margin
                // on the first call, and half of this scroll delta is added. For example, a tag of
                // 100 and a dy of 40 give 120.
                var layoutHeight = (headerView.tag as? Int ?: layout.topMargin) + dy / 2

                // Follow half the scroll distance, capped at half the header; reset at the top of the list
                if ((dy != 0 || recyclerView?.canScrollVertically(-1) != false) && layoutHeight > 0) {
                    // For example, a 600 px header gives a cap of 300, so an offset of 350 becomes
                    // 300.
                    val half = totalHeight / 2
                    if (layoutHeight > half) layoutHeight = half
                } else {
                    layoutHeight = 0
                }

                // Stored before the margin is adjusted, so the next scroll builds on the uncapped
                // offset and not on the reduced margin.
                headerView.tag = layoutHeight

                // This is 27 dp in pixels at the system density. With a density of 2 it is 54, so
                // an offset of 120 gives a margin of 66, and an offset of 40 gives 0.
                val offsetHeight = (27 * Resources.getSystem().displayMetrics.density).toInt()
                layout.topMargin = if (layoutHeight > offsetHeight) layoutHeight - offsetHeight else 0
                imagePager.layoutParams = layout
            }
        }
    }

    override fun bindItem(item: VipItemData) {
        withBinding {
            it.run {

                // Unregistering first keeps repeated binds from stacking duplicate callbacks on
                // the same pager.
                imagePager.unregisterOnPageChangeCallback(pageChangeCallback)
                imagePager.registerOnPageChangeCallback(pageChangeCallback)

                item.detail.imageItems?.let { imageItems ->
                    currentPageText.text = (imagePager.currentItem + 1).toString()
                    totalPageText.text = " / ${item.detail.paging?.page ?: 1}"
                    pagerAdapter.submitList(imageItems)
                    pagerAdapter.setItemClickListener { view, position -> openImageViewer(view, position) }
                    // The button always opens the viewer at the first image and tracks with
                    // paging's data.
                    openImageButton.setOnClickListener { view -> openImageViewer(view, 0, item.detail.paging?.tracking?.utsTrackingData) }
                }

                bindBigSmileDayImage(item.detail.bigSmileDayImage)

                // The button is visible by default, and only DIVIDED_1 hides it. LONG gives both
                // the container and the pager a 1:1.25 ratio.
                openImageButton.visibility = View.VISIBLE
                if (item.detail.displayType == DisplayType.LONG) {
                    imageContainer.run {
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = "1:1.25"
                        this.layoutParams = layoutParams
                    }
                    imagePager.run {
                        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = "1:1.25"
                        this.layoutParams = layoutParams
                    }
                } else if (item.detail.displayType == DisplayType.DIVIDED_1) {
                    openImageButton.visibility = View.GONE
                }

                this.bannerRecyclerView.adapter = adapter
                item.detail.liveBanner?.let {
                    // A banner is set only while the adapter is empty, so the first banner stays
                    // across rebinds. A live banner takes precedence over a SyroTro banner.
                    // requestLayout makes the nested list measure again.
                    if (adapter.currentList.isNullOrEmpty()) {
                        adapter.setItems(listOf(VipGLiveBannerViewData(it)))
                        bannerRecyclerView.requestLayout()
                    }
                } ?: item.detail.syroTroBanner?.let {
                    if (adapter.currentList.isNullOrEmpty()) {
                        adapter.setItems(listOf(SyroTroBannerViewData(it, viewHolderInfo.alarmResultListener)))
                        bannerRecyclerView.requestLayout()
                    }
                }
            }
        }
    }

    /**
     * Reads item when a page is selected, so the counter always reflects the item currently bound.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding?.run {
                val currentPage = (position + 1).toString()
                val totalPage = " / ${item.detail.paging?.page ?: 1}"
                currentPageText.text = currentPage
                totalPageText.text = totalPage
                // The description joins both strings, for example "3 / 10".
                openImageButton.contentDescription = context.getString(AppResources.StringResources.vip_image_page_description, currentPage + totalPage)
            }
        }
    }
}
