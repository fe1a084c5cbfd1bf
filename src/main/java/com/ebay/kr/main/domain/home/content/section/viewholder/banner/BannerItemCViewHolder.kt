/*
 * Binds a curation banner item through data binding and reports its impressions and clicks to
 * PDSTracker URLs. The holder observes the view lifecycle only while attached, so impression URLs
 * fire when that lifecycle resumes and the banner is attached. Clicks arrive through onItemClick,
 * which sends the click URL, runs the link action and sends a UTS click.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import action.ActionRegistry
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemBannerCBinding
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder2
import com.ebay.kr.main.domain.home.content.section.data.CurationBannerItem
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.api.Tracker
import action.ActionRegistry.createAction

/**
 * 배너형
 */
class BannerItemCViewHolder(
    parent: ViewGroup,
    private val viewLifecycleOwner: LifecycleOwner
) : BaseViewHolder2<CurationBannerItem, ItemBannerCBinding>(parent, R.layout.item_banner_c),
    DefaultLifecycleObserver {

    /**
     * Bound lazily to itemView and nullable, so every use goes through safe calls.
     */
    override val binding: ItemBannerCBinding? by lazy { DataBindingUtil.bind(itemView) }

    override fun bindItem(data: CurationBannerItem) {
        binding?.run {
            this.data = data.tabItem()
            // handler exposes this holder to the layout's binding expressions.
            handler = this@BannerItemCViewHolder
        }

        binding?.bannerImage?.let { imageView ->
            imageView.post {
                val requiredHeight = RatioUtil.scaledHeight(imageView.width, 360, 80)
                val layoutParams = imageView.layoutParams
                layoutParams.height = requiredHeight.toInt()
                imageView.layoutParams = layoutParams
            }
        }
    }

    override fun onItemClick(view: View) {
        val item = item.tabItem()
        item.clickTrackingUrl()?.let { PDSTracker.instance.trackUrl(it) }
        ActionRegistry.createAction(context, item.linkUrl()).execute(context)
        Tracker.sendUTSClick(
            view,
            item.utsTracking()
        )
    }

    override fun onAttached() {
        super.onAttached()
        // addObserver on a lifecycle that is already resumed replays the events up to that state,
        // so attaching while the screen is resumed calls onResume and sends an impression right
        // away.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        viewLifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        run {
            // Sent only when the tab item has an impression URL.
            item.tabItem().impressionTrackingUrl()?.let { PDSTracker.instance.trackUrl(it) }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
