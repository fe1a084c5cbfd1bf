package com.ebay.kr.vip.presentation.detail.ui

import androidx.lifecycle.Observer
import app.navigation.UrlExecutorFactory
import com.ebay.kr.vip.presentation.VipActivity
import com.ebay.kr.vip.presentation.detail.data.EventBusData
import com.ebay.kr.vip.presentation.detail.data.VipEvent
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

/**
 * The item page's answer to its events ([EventBusData]): the page's own ([DetailViewModel.vipEvent])
 * and those the option sheet hands up ([ItemOptionViewModel.optionEvent]; values of other types
 * are left alone). An event opens the screen it names over the page (reviews, claims, Q&A, the
 * description for screen readers, a web page from the right, the coupon download page), follows a
 * redirect, reloads or closes the page, hides the share tooltip, logs in, or updates the cart
 * count. Events these pages post for other screens (the group pages' own events, favourites,
 * share clicks, snack bar messages, the reward sheet) are not handled here.
 */
class DetailEventObserver(
    val fragment: DetailFragment,
    /** The option sheet whose events this observes; null for the page's own events. */
    val optionViewModel: ItemOptionViewModel?,
) : Observer<Any?> {

    /** Observes the page's events ([DetailViewModel.vipEvent]). */
    constructor(viewModel: DetailViewModel, fragment: DetailFragment) : this(fragment, null)

    override fun onChanged(value: Any?) {
        val data = value as? EventBusData ?: return
        val activity = fragment.activity
        val vipActivity = activity as? VipActivity
        when (data.event) {
            VipEvent.COUPON_DOWNLOAD -> DetailComposeUtils.openCouponDownload(activity, data.url, data.urlBody)
            VipEvent.CLOSE_SHARE_TOOL_TIP -> fragment.hideShareTooltip()
            VipEvent.LOGIN -> fragment.context?.let { fragment.viewModel().openLoginWebView(it) }
            VipEvent.OPEN_REVIEW -> vipActivity?.addReviewFragment()
            VipEvent.OPEN_CLAIM -> vipActivity?.addClaimFragment()
            VipEvent.OPEN_QNA -> vipActivity?.addQnAFragment()
            VipEvent.OPEN_DESCRIPTION_FOR_ACCESSIBILITY -> vipActivity?.addItemDescriptionFragment(data.url)
            VipEvent.OPEN_SUB_WEB_FROM_RIGHT -> vipActivity?.openSubWebFromRight(data.url)
            VipEvent.CART_SUCCESS -> fragment.updateCartCount(data.cartCount)
            VipEvent.REDIRECT -> {
                // A redirect without a URL, or after the page has left its activity, does nothing.
                val url = data.url
                val context = fragment.context
                if (!url.isNullOrEmpty() && context != null) {
                    UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).tryHandle(context)
                }
            }
            VipEvent.REFRESH_VIP -> fragment.viewModel().refresh(fragment.viewModel().getGoodsCode())
            VipEvent.CLOSE_VIP -> activity?.finish()
            else -> Unit
        }
    }
}
