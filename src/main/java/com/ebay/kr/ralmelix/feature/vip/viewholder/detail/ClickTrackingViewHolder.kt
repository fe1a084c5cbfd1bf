/*
 * Holds an image-list section. bindData casts the item to ImageListData and runs the block built
 * by g_2 on the binding. An inner grouped adapter registers two ItemCardContainer row kinds, for
 * matchers 20 and 21. Image clicks go through trackItemClick, which reports the click and then
 * opens the image bottom sheet through the view model. On detach, the holder takes its attached
 * child rows off the time ticker.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.input.g_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import app.vip.databinding.VipDisplayBinding
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import app.lifecycle.LifecycleMarker
import app.shared.ClickTracker
import viewdata.ImageListData

internal class ClickTrackingViewHolder(
    parent: ViewGroup,
    @JvmField
    val lifecycleOwner: LifecycleOwner,
    @JvmField
    val intentProcessor: DetailViewModel,
    private val fragmentManager: FragmentManager,
) : GroupedViewHolder(parent, R.layout.vip_holder_item_image_divided) {

    /**
     * bind returns null when the view has no matching binding. Every use goes through a safe call,
     * so binding and the detach cleanup then do nothing.
     */
    private val binding = DataBindingUtil.bind<VipDisplayBinding>(itemView)

    private val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(CallbackPair(ItemMatcher(20), ItemCardContainer(this@ClickTrackingViewHolder, 0)))
            addEntry(CallbackPair(ItemMatcher(21), ItemCardContainer(this@ClickTrackingViewHolder, 1)))
        }, *emptyArray()
    )

    override fun bindData(diffItem: DiffableItem) {
        val bindBlock = g_2(diffItem as ImageListData, 29, this)
        binding?.let { bindBlock.invoke(it) }
    }

    /**
     * On detach, every attached child holder of the inner list that is a LifecycleMarker is
     * removed from the time ticker's observers, so it hears no more ticks.
     */
    override fun onDetached() {
        binding?.list?.let {
            (0 until it.childCount).mapNotNull { index ->
                it.getChildAt(index)?.let { child -> it.findContainingViewHolder(child) }
            }.forEach { holder ->
                (holder as? LifecycleMarker)?.let { marker ->
                    TimeTickerLiveData.removeObserver(marker)
                }
            }
        }
    }

    fun trackItemClick(position: Int, view: View, trackingData: UTSTrackingDataV2?) {
        // The item must be ImageListData and each image an ItemMainImageResponse.Image, or the
        // casts throw. Only the image at position sends a click, and a non-null trackingData wins
        // over that image's own click tracking. With four images and position 2, one click goes
        // out, for the third image. Images with a null url are dropped from the URL list. When
        // images is null, no click is sent and no sheet opens.
        val images = (item as ImageListData).images.value
        images?.mapIndexedNotNull { index, it ->
            val image = it as ItemMainImageResponse.Image
            if (index == position) {
                ClickTracker.sendClick(view, trackingData ?: image.tracking?.click)
            }
            image.url
        }?.let {
            intentProcessor.showImageBottomSheet(ArrayList(it), position, fragmentManager)
        }
    }
}
