/*
 * Binds one search-result product into a single card row and handles two taps on it: opening the
 * item page and adding the item to the cart. bindItem fills in the badge, the data-bound fields,
 * the view style, the coupon price and the item card. The helper methods read the holder's own
 * data property rather than the dataVo argument. Both tap handlers send a UTS click and any
 * aTracking click through SrpViewModel first. The item tap then posts a navigation event, while
 * the cart tap logs a count event, stops guests on login-only items and then picks one of two
 * view-model cart calls.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import carttracking.CartTracker
import viewstyle.ItemViewStyler
import price.ItemPriceInfo
import itemcard.ItemCardInfo
import color.ColorParser
import intent.IntentSender
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.SmileTierItemBinding
import com.ebay.kr.mage.common.extension.orEmptyText
import com.ebay.kr.mage.common.extension.post
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.main.domain.search.result.data.SmileTierItemViewModelData
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ralmelix.gds.component.common.ItemScaleType

@StabilityInferred(parameters = 0)
class SmileTierItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    intentSender: IntentSender,
    viewLifecycleOwner: LifecycleOwner,
    binding: SmileTierItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_container_welmetec, parent, false)
) : SearchBaseTrackingViewHolder<SmileTierItemViewModelData, SmileTierItemBinding>(binding, viewLifecycleOwner, intentSender) {

    /**
     * Kept so that the getIntentSender override returns the same sender that was passed to the
     * base class.
     */
    private val intentSender: IntentSender = intentSender

    init {
        // Registers this holder on the binding once, at construction, before any item is bound.
        binding.setViewHolder(this)
    }

    private fun bindCardInfo() {
        // Builds the card info at MEDIUM scale from the current item and hands it straight to the
        // item card view.
        ItemCardInfo.from(
            data.itemData,
            ItemScaleType.MEDIUM
        ).let {
            binding.itemCard.setCardInfo(it)
        }
    }

    /**
     * isCustomEvent picks sendEvent when true and sendCountEvent when false; the argument lists
     * are otherwise the same. The item code prefers extraInfo.tracking.code and falls back to
     * itemTracking.code, so the itemTracking code is sent when extraInfo is absent. The only
     * caller in this class passes false.
     */
    private fun sendTrackingEvent(event: String, service: String, isCustomEvent: Boolean) {
        if(isCustomEvent) {
            CartTracker.sendEvent(
                event,
                data.itemData.extraInfo?.tracking?.code ?: data.itemData.trackingInfo?.itemTracking?.code,
                service,
                null,
                null,
                null,
                data.itemData.itemNo,
                data.itemData.trackingInfo?.clickTracking?.code,
                data.itemData.trackingInfo?.logInfo?.logValue.orEmptyText(),
                null
            )
        }else{
            CartTracker.sendCountEvent(
                event,
                data.itemData.extraInfo?.tracking?.code ?: data.itemData.trackingInfo?.itemTracking?.code,
                service,
                null,
                null,
                null,
                data.itemData.itemNo,
                data.itemData.trackingInfo?.clickTracking?.code,
                data.itemData.trackingInfo?.logInfo?.logValue.orEmptyText(),
                null
            )
        }
    }

    private fun bindPriceWithCoupon() {
        // fromSimpleWithDiscount may return null, and then the price view keeps whatever it showed
        // before.
        ItemPriceInfo.fromSimpleWithDiscount(data.itemData, false, ItemScaleType.MEDIUM)
            ?.let { binding.priceView.setPriceWithCoupon(it) }
    }

    private fun bindBadgeView() {
        // Only the first badge is used: getOrNull(0) turns an empty list into null, just as a
        // missing list is null.
        binding.also { binding ->
            data.itemData.badges?.getOrNull(0).let { badge ->
                binding.badgeText.showIf(badge != null) { view ->
                    binding.setBadge(badge)
                    // The tint is a one-entry ColorStateList whose empty state set matches every
                    // view state, so one color applies in every state. A badge without
                    // backgroundColor keeps its current tint.
                    badge?.backgroundColor?.let {
                        // Falls back to the default badge color when the value can't be parsed
                        view.backgroundTintList = ColorStateList(
                            arrayOf(intArrayOf()),
                            intArrayOf(ColorParser.parse(it) ?: ContextCompat.getColor(view.context, 2131099849))
                        )
                    }
                }
            }
        }
    }

    override fun getIntentSender(): IntentSender = intentSender

    fun onLpClick(v: View) {
        // The UTS click and the optional aTracking click are both sent before the navigation event
        // is posted.
        viewModel.sendUTSClickPelvaTor(v, data.itemData.trackingInfo?.clickTracking)
        data.itemData.trackingInfo?.clickTracking?.aTracking?.let {
            it.click?.let { click -> sendTracking(context, click) }
        }
        // Navigation is not started here: openVip's result is posted to the view model's
        // navigationEvent.
        viewModel.navigationEvent.post(openVip(data.itemData.trackingInfo))
    }

    override fun bindItem(dataVo: SmileTierItemViewModelData) {
        val carouselProduct = dataVo.itemData
        // The badge and the helpers after setData read data.itemData, while setData and applyStyle
        // use dataVo.itemData.
        bindBadgeView()
        binding.setData(carouselProduct)
        ItemViewStyler.applyStyle(itemView, binding.contentLayout, dataVo.itemData.viewStyle)
        bindPriceWithCoupon()
        bindCardInfo()
    }

    fun onAddToCartClick(v: View) {
        viewModel.sendUTSClickPelvaTor(v, data.itemData.cartTracking)
        // Tracking runs before the login check, so a blocked guest tap still logs add_to_cart and
        // any aTracking click.
        sendTrackingEvent(
            "add_to_cart",
            CartTracker.ServiceCodes.addToCart,
            false
        )
        data.itemData.cartTracking?.aTracking?.let {
            it.click?.let { click -> sendTracking(context, click) }
        }
        // Blocks only when the item demands login and there is no member session; guests can still
        // add items that don't require login.
        if (data.itemData.isLoginRequired && !LoginPreferences.isMemberSession()) {
            Toast.makeText(context, R.string.cart_login_warning_message, Toast.LENGTH_SHORT).show()
            LoginWebViewActivity.buildSpmIntent(context)
            return
        }
        // A non-null isWelmeTec, including false, takes the CartInfo path with quantity "1".
        // Only null falls back to addCartItem with quantity 1.
        if (data.itemData.isWelmeTec != null) {
            // Collapses the nullable flag to a plain Boolean for addCartItemByInfo; only true
            // stays true here.
            val isWelmeTec = data.itemData.isWelmeTec == true
            // CartInfo holds the item and click codes, the click sub-code, the item number, the
            // quantity string, the view model's category id and a null last argument.
            val info = CartInfo(
                data.itemData.trackingInfo?.itemTracking?.code,
                data.itemData.trackingInfo?.clickTracking?.code,
                data.itemData.trackingInfo?.clickTracking?.subCode,
                data.itemData.itemNo,
                "1",
                viewModel.categoryId,
                null
            )
            // Besides CartInfo, the view model gets the tapped view, the item's cart params and
            // the activity's supportFragmentManager.
            viewModel.addCartItemByInfo(info, v, data.itemData.cartParams, isWelmeTec, activity.supportFragmentManager)
        } else {
            viewModel.addCartItem(data.itemData.itemNo, 1, v, data.itemData.cartParams)
        }
    }
}
