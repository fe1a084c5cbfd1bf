/*
 * Displays a promotion banner whose image height is fixed from the display width at construction.
 * On each bind it stores the item's click callback, registers itself as the binding's view holder
 * and loads the banner URL. onClickBanner passes the clicked view and the holder's banner model to
 * that stored callback.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.databinding.SmileDeliveryPromotionBannerBinding
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecBannerInterface
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecPromotionBannerViewData
import com.ebay.kr.gmarketui.common.viewholder.DataBindingViewHolder
import com.ebay.kr.mage.common.extension.getDisplayWidth

class WelmeTecPromotionBannerViewHolder(parent : ViewGroup) :
    DataBindingViewHolder<NewWelmeTecSearchResult.WelmeTecBannerInfo, WelmeTecPromotionBannerViewData, SmileDeliveryPromotionBannerBinding>(SmileDeliveryPromotionBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)),
    WelmeTecBannerClickListener, WelmeTecBannerInterface{

    /**
     * Defaults to a no-op, so a click before the first bind does nothing.
     */
    override var clickBanner: (View, NewWelmeTecSearchResult.WelmeTecBannerInfo) -> Unit =
        { _, _ -> }

    init {
        // The height is one fifth of the display width, e.g. 1080 px wide gives 1080 * 18 / 90 =
        // 216 px. Multiplying first keeps integer division from truncating the ratio to zero.
        val requiredHeight = context.getDisplayWidth() * 18 / 90
        (binding as SmileDeliveryPromotionBannerBinding).ivBanner.layoutParams.height = requiredHeight
    }

    override fun onClickBanner(view: View) {
        runOnData {
            clickBanner.invoke(view, it)
        }
    }

    override fun bindItem(item: WelmeTecPromotionBannerViewData) {
        runOnBinding {
            // The callback is assigned before setViewHolder, so the registered holder already
            // carries this item's callback.
            clickBanner = item.clickBanner
            it.setViewHolder(this@WelmeTecPromotionBannerViewHolder)
            it.ivBanner.displayImage(item.data.bannerImageUrl)
        }
    }
}
