package actions

import plugin.ComponentAction

/** Downloading the coupon [couponNo] for [context]: sent up when a coupon's button is clicked. */
data class CouponAction(val couponNo: String?, val context: ActionContext) : ComponentAction
