package coupon

import com.ebay.kr.vip.presentation.detail.ui.CouponDownloadFragment

/**
 * The coupon download page's answer to a session change (login, logout or another user): the
 * page is loaded again so its coupons are those of the new session. Nothing happens while the
 * page has no web view.
 */
fun CouponDownloadFragment.handleCouponDownload() {
    webView?.reload()
}
