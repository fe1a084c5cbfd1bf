/*
 * Binds a mini-shop banner row from its WelmeTecBannerInfo model. bindItem registers the holder as
 * the binding's click listener and takes the item's click callback. It then shows or hides the
 * image with its mask, and the sub text, depending on whether their strings are empty, and sets
 * the title. A click on the banner hands the view and the current model to that callback.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.TextUtils
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.databinding.SmileDeliveryMiniShopBannerBinding
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult.WelmeTecBannerInfo
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecBannerInterface
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMinishopBannerViewData
import com.ebay.kr.gmarketui.common.viewholder.ModelBindingViewHolder

class WelmeTecMiniShopBannerViewHolder(parent: ViewGroup) : ModelBindingViewHolder<WelmeTecBannerInfo, WelmeTecMinishopBannerViewData, SmileDeliveryMiniShopBannerBinding>(SmileDeliveryMiniShopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)), WelmeTecBannerClickListener, WelmeTecBannerInterface {

    /**
     * Does nothing until bindItem sets the item's callback, and onClickBanner passes it the
     * clicked view and the bound banner model.
     */
    override var clickBanner: (View, WelmeTecBannerInfo) -> Unit = { _, _ -> }

    override fun onClickBanner(view: View) = runOnData {
        clickBanner.invoke(view, it)
    }

    override fun bindItem(item: WelmeTecMinishopBannerViewData) = runOnBinding {
        this.clickListener = this@WelmeTecMiniShopBannerViewHolder
        this@WelmeTecMiniShopBannerViewHolder.clickBanner = item.clickBanner
        this@WelmeTecMiniShopBannerViewHolder.runOnData { bannerInfo ->
            if (TextUtils.isEmpty(bannerInfo.bannerImageUrl)) {
                this.bannerImage.visibility = View.GONE
                this.bannerImageMask.visibility = View.GONE
            } else {
                this.bannerImage.visibility = View.VISIBLE
                this.bannerImage.displayImage(bannerInfo.bannerImageUrl)
                this.bannerImageMask.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(bannerInfo.subText)) {
                this.subText.visibility = View.GONE
            } else {
                this.subText.visibility = View.VISIBLE
                this.subText.text = bannerInfo.subText
            }
            this.titleText.text = bannerInfo.title
        }
    } ?: Unit
}
