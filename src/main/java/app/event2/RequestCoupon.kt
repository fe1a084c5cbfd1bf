/*
 * Home event with a button model, a nullable coupon state, and a callback taking a model and a
 * non-null state.
 */
package app.event2

import app.action.CouponState
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel

data class RequestCoupon(
    val model: ActionButtonComponentModel,
    val actionButtonState: CouponState?,
    val callback: (ActionButtonComponentModel, CouponState) -> Unit
) : HomeEvent()
