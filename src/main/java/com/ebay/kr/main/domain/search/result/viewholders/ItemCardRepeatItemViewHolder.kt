/*
 * Binds one repeated search-result item card to its layout and handles its add-to-cart and
 * item-detail taps. bindItem fills the data-binding variable, the price text, the first block tag
 * and the delivery tags from item.generalData. Both click handlers read item, so they depend on
 * bindItem having run for the current row. An add-to-cart tap always sends its tracking first. It
 * then either stops with a login toast for guests on login-only items, or hands off to one of two
 * SrpViewModel cart calls depending on whether cartOption is set.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import analytics.CartTracker
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import color.ColorParser
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.ItemCardRepeatItemBinding
import com.ebay.kr.mage.common.extension.bindClick
import com.ebay.kr.mage.common.extension.nullToEmpty
import com.ebay.kr.mage.common.extension.postEvent
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.main.domain.search.result.data.ItemCardBrandInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardRepeatViewModel
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import deliverytag.DeliveryTags
import intent.IntentSender

@StabilityInferred(parameters = 0)
class ItemCardRepeatItemViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: ItemCardRepeatItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_card_repeat_item,
        parent,
        false,
    ),
) : SearchBaseTrackingViewHolder<ItemCardRepeatViewModel, ItemCardRepeatItemBinding>(
    binding = binding,
    viewLifecycleOwner = viewLifecycleOwner,
    aTrackingIntentSender = aTrackingIntentSender,
) {
    init {
        // Gives the generated binding this holder as its handler, which click expressions need
        // before they can call onAddToCartClick or onVipClick.
        binding.setHandler(this)
    }

    /**
     * Three tracking sends come before the login check: the UTS click, the aut click when a click
     * value exists, and the CartTracker event. A guest's tap is still recorded even when no cart
     * call follows.
     */
    fun onAddToCartClick(view: View) {
        viewModel.sendUTSClickPelvaTor(
            view = view,
            aTrackingData = item.generalData.srpInfo,
        )
        item.generalData.srpInfo?.tracking?.click?.let { trackAut(context, it) }
        sendAddToCartTracking("add_to_cart", CartTracker.Source.SRP.id())

        when {
            // Only an item flagged as login-required, tapped without a member session, lands here.
            // This branch shows the toast and builds the login intent, and makes no cart call.
            item.generalData.isLoginRequired && LoginPreferences.isMemberSession().not() -> {
                Toast.makeText(context, R.string.cart_login_needed, Toast.LENGTH_SHORT).show()
                LoginWebViewActivity.buildSpmIntent(context)
            }

            else -> {
                // Both a null and an empty extra text skip trackClick.
                item.generalData.extraInfo?.text?.let {
                    if (it.isNotEmpty()) {
                        viewModel.trackClick(it)
                    }
                }

                // A non-null cartOption goes through addCartItemByInfo with a CartInfo built from
                // brand info, quantity "1" and the current search keyword. That call also gets the
                // fragment manager. A null cartOption falls back to addCartItem with the page id
                // and quantity 1.
                val cartFlag = item.generalData.cartOption
                if (cartFlag != null) {
                    val cartInfo = CartInfo(
                        item.generalData.brandInfoData?.adContent?.value,
                        item.generalData.brandInfoData?.goodsInfo?.value,
                        item.generalData.brandInfoData?.goodsInfo?.label,
                        item.generalData.pageId,
                        "1",
                        viewModel.getSearchKeyword(),
                        null,
                    )
                    viewModel.addCartItemByInfo(
                        cartInfo,
                        binding.addToCartView,
                        item.generalData.listPosition,
                        cartFlag,
                        activity.supportFragmentManager,
                    )
                } else {
                    viewModel.addCartItem(
                        item.generalData.pageId,
                        1,
                        binding.addToCartView,
                        item.generalData.listPosition,
                    )
                }
            }
        }
    }

    /**
     * appIndicatorId takes adInfo's adContent value first and falls back to brandInfoData's. For
     * example, if adInfo is null and brandInfoData's adContent value is "x", "x" is sent. A null
     * brand code is sent as an empty string via nullToEmpty.
     */
    private fun sendAddToCartTracking(event: String, source: String) {
        val appIndicatorId = item.generalData.adInfo?.adContent?.value
            ?: item.generalData.brandInfoData?.adContent?.value
        val pageId = item.generalData.pageId
        val goodsValue = item.generalData.brandInfoData?.goodsInfo?.value
        val brandCode = item.generalData.brandInfoData?.priceInfo?.code
        CartTracker.track(
            event,
            appIndicatorId,
            source,
            null,
            null,
            null,
            pageId,
            goodsValue,
            brandCode.nullToEmpty(),
            null,
        )
    }

    /**
     * This handler tracks with goodsInfo rather than srpInfo. It then posts the openVip event for
     * the brand info, paired with the view model's last request.
     */
    fun onVipClick(view: View) {
        viewModel.sendUTSClickPelvaTor(
            view = view,
            aTrackingData = item.generalData.brandInfoData?.goodsInfo,
        )
        item.generalData.brandInfoData?.goodsInfo?.tracking?.click?.let { trackAut(context, it) }

        item.generalData.extraInfo?.text?.let {
            if (it.isNotEmpty()) {
                viewModel.trackClick(it)
            }
        }
        postEvent(viewModel.getLastRequest(), openVip(item.generalData.brandInfoData))
    }

    override fun bindItem(item: ItemCardRepeatViewModel) {
        binding.data = item.generalData
        bindPrice(item.generalData.brandInfoData?.priceInfo)
        // getOrNull(0) gives null for a null or empty tag list, and bindBlockTag turns that into a
        // false condition.
        bindBlockTag(item.generalData.blockTags?.getOrNull(0))
        bindDeliveryTags(item.generalData)
    }

    private fun bindPrice(itemPrice: ItemCardBrandInfo?) {
        // This is true whenever dealPrice is null, including when itemPrice itself is null.
        val isDealTextEmpty = itemPrice?.dealPrice == null
        // The condition is true only when vipFlag is exactly false, so a null vipFlag counts as
        // false here as well.
        binding.addToCartButton.bindClick(item.generalData.vipFlag == false) {
            setPriceText(itemPrice, isDealTextEmpty, it)
        }

        // A true vipFlag shows the VIP string. Otherwise fallbackText is used only when
        // displayText's text is null or empty and dealPrice is null. For example, empty display
        // text with a non-null dealPrice still goes through toChar.
        val priceText = if (item.generalData.vipFlag == true) {
            context.getString(R.string.search_common_vip)
        } else {
            if (itemPrice?.displayText?.text.isNullOrEmpty() && isDealTextEmpty) {
                itemPrice?.fallbackText
            } else {
                itemPrice?.displayText.toChar(
                    context = context,
                    enableServiceColor = true,
                )
            }
        }
        binding.priceText.text = priceText
    }

    /**
     * Non-empty dealText is rendered with toChar. Without it, emptyText is shown only when
     * dealPrice is null and itemPrice exists; otherwise the text is set to null.
     */
    private fun setPriceText(itemPrice: ItemCardBrandInfo?, isDealTextEmpty: Boolean, priceView: AppCompatTextView) {
        priceView.text = if (itemPrice?.dealText?.text.isNullOrEmpty()) {
            if (isDealTextEmpty && itemPrice != null) {
                itemPrice.emptyText
            } else {
                null
            }
        } else {
            itemPrice?.dealText.toChar(
                context = priceView.context,
                enableServiceColor = true,
            )
        }
    }

    private fun bindBlockTag(blockTag: BlockTag?) {
        binding.blockTagView
            .bindClick(blockTag?.textBlock?.isEmpty() == false) {
                blockTag?.textBlock?.let { textBlock -> it.setImageDisplayContent(textBlock, true) }
                // Only the first color entry is parsed. A missing or unparsable color gives 0, a
                // fully transparent tint.
                it.backgroundTintList = ColorStateList.valueOf(
                    ColorParser.parseColor(blockTag?.colors?.getOrNull(0)) ?: 0
                )
            }
    }

    private fun bindDeliveryTags(data: ItemCardGeneralViewModelData) {
        // When no tags can be derived, the method returns without touching the view.
        val deliveryTags = DeliveryTags.fromGeneralData(data) ?: return
        binding.deliveryTagsView.setDeliveryTags(deliveryTags)
    }
}
