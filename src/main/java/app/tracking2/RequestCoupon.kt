/*
 * Event carrying a button model, an optional coupon state and a two-argument callback, with
 * equality over all three fields.
 */
package app.tracking2

import app.action.CouponState
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel

class RequestCoupon(
    @JvmField
    val model: ActionButtonComponentModel,
    @JvmField
    val actionButtonState: CouponState?,
    val callback: Function2<Any?, Any?, Any?>
) : ATrackingEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestCoupon) return false
        if (model != other.model) return false
        if (actionButtonState != other.actionButtonState) return false
        // The callback is compared with its own equals, so two requests that hold different
        // callback objects can compare unequal.
        if (callback != other.callback) return false
        return true
    }

    override fun hashCode(): Int {
        // The model and callback are non-null and hashed directly; only the state falls back to 0.
        var result = model.hashCode()
        result = 31 * result + (actionButtonState?.hashCode() ?: 0)
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestCoupon(model=$model, actionButtonState=$actionButtonState, callback=$callback)"
    }
}
