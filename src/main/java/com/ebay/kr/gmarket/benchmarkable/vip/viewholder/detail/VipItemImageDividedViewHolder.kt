/*
 * Binds a product-detail item into up to three tappable images, a "+N" counter and a nested banner
 * list. bindItem fills the binding from item.detail and adjusts the first image for the display
 * type. It also gives the nested adapter a live banner or, failing that, a SyroTro banner, and
 * hides the list when neither exists. Taps on the images or the counter go through onItemClick,
 * which sends tracking for the tapped entry and asks viewHolderInfo to open the image viewer.
 * onItemRecycled unregisters nested TimerListener holders from viewHolderInfo.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import bindingholder.BindingHolder
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.databinding.VipItemImageDividedBinding
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.DisplayType
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.SyroTroBannerViewData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.VipGLiveBannerViewData
import com.ebay.kr.ralmelix.feature.vip.composable.VipItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipViewHolderInfo
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerListener
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.VipGLiveBannerViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list.VipSyroTroBannerViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ViewHolderFactory.Mapper
import com.ebay.kr.mage.common.extension.onViewHolderRecycled
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.montelena.util.sendTracking

class VipItemImageDividedViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    internal val viewHolderInfo: VipViewHolderInfo,
    private val fragmentManager: FragmentManager,
) : MageViewHolder<VipItem>(parent, R.layout.vip_item_image_divided), BindingHolder<VipItemImageDividedBinding> {
    override var binding: VipItemImageDividedBinding? = DataBindingUtil.bind(itemView)

    /**
     * Created once per holder and reused on every bind. Each mapper's predicate picks the nested
     * holder class from the runtime type of the list entry, and the nested holders share this
     * holder's viewHolderInfo and lifecycleOwner.
     */
    internal val adapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    clazz = VipSyroTroBannerViewHolder::class,
                    predicate = { it is SyroTroBannerViewData },
                    creator = { parent ->
                        VipSyroTroBannerViewHolder(
                            parent,
                            viewHolderInfo,
                            lifecycleOwner
                        )
                    },
                ),
            )
            addMapper(Mapper(
                clazz = VipGLiveBannerViewHolder::class,
                predicate = { it is VipGLiveBannerViewData },
                creator = { parent ->
                    VipGLiveBannerViewHolder(parent, lifecycleOwner, viewHolderInfo)
                },
            ))
        },
    )

    override fun onItemRecycled() {
        super.onItemRecycled()
        binding?.rvBanner?.let {
            // Runs for each nested holder that rvBanner recycles, so timer-driven banners are
            // removed as observers of viewHolderInfo once they leave the list.
            it.onViewHolderRecycled { holder ->
                if (holder is TimerListener) {
                    viewHolderInfo.removeObserver(holder as Observer<Int>)
                }
            }
        }
    }

    override fun bindItem(item: VipItem) =
        withBinding {
            it.displayType = item.detail.displayType
            // getOrNull leaves a slot null instead of throwing when there are fewer than three
            // items; with two items, thirdItem is null.
            it.firstItem = item.detail.items?.getOrNull(0)
            it.secondItem = item.detail.items?.getOrNull(1)
            it.thirdItem = item.detail.items?.getOrNull(2)

            // The index passed to onItemClick is the position in item.detail.items, and it is used
            // as the viewer's starting position.
            it.ivFirstImage.setOnClickListener { view -> onItemClick(view, 0) }
            it.ivSecondImage.setOnClickListener { view -> onItemClick(view, 1) }
            it.ivThirdImage.setOnClickListener { view -> onItemClick(view, 2) }

            it.bigSmileDayImage = item.detail.bigSmileDayImage
            item.detail.paging?.let { paging ->
                val pagingTotalCount = paging.totalCount()
                // The counter appears only when the total exceeds the three image slots: a
                // totalCount of 5 shows "+ 5", while 3 hides it.
                if (pagingTotalCount > 3) {
                    it.tvPagingCount.text = "+ $pagingTotalCount"
                    it.tvPagingCount.visibility = View.VISIBLE
                } else {
                    it.tvPagingCount.visibility = View.GONE
                }
                // The listener is set even when the counter is hidden. It opens the viewer at the
                // first image and sends the paging tracking data instead of that image's own data.
                it.tvPagingCount.setOnClickListener { view ->
                    onItemClick(view, 0, item.detail.paging?.tracking?.utsData())
                }
            }

            if (item.detail.displayType == DisplayType.DIVIDED_3) {
                // A width of 0 with a horizontal weight of 3 lets the constraint chain size the
                // first image by weight rather than by its own width.
                val params = it.ivFirstImage.layoutParams as ConstraintLayout.LayoutParams
                params.width = 0
                params.horizontalWeight = 3f
                it.ivFirstImage.layoutParams = params
            } else if (item.detail.displayType == DisplayType.DIVIDED_2) {
                it.ivFirstImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            it.rvBanner.adapter = adapter
            it.rvBanner.visibility = View.VISIBLE
            (item.detail.liveBanner?.let { liveBanner ->
                if (adapter.currentList.isNullOrEmpty().not()) {
                    adapter.notifyItemChanged(0)
                } else {
                    adapter.setItems(listOf(VipGLiveBannerViewData(liveBanner)))
                    it.rvBanner.requestLayout()
                }
            } ?: item.detail.syroTroBanner?.let { syroTroBanner ->
                if (adapter.currentList.isNullOrEmpty().not()) {
                    adapter.notifyItemChanged(0)
                } else {
                    adapter.setItems(listOf(SyroTroBannerViewData(syroTroBanner, viewHolderInfo.alarmResultListener)))
                    it.rvBanner.requestLayout()
                }
            }) ?: run {
                it.rvBanner.visibility = View.GONE
            }
        }

    internal fun onItemClick(view: View, position: Int, utsTrackingData: UTSTrackingDataV2? = null) {
        // Nothing happens when items is null.
        item.detail.items?.let { items ->
            val images = mutableListOf<String>().apply {
                items.forEachIndexed { index, item ->
                    if (index == position) {
                        // An explicit utsTrackingData, such as the counter's, overrides the
                        // tracking data of the item at the tapped position, and tracking is sent
                        // only for that one item.
                        val tracingData = utsTrackingData ?: item.tracking?.utsData()
                        sendTracking(view, tracingData)
                    }
                    // Items without a url are left out of the image list, but the position passed
                    // to the viewer is not changed.
                    item.url?.let { url ->
                        add(url)
                    }
                }
            }

            viewHolderInfo.showImageViewer(images, position, fragmentManager)
        }
    }
}
