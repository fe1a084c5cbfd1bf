package app.detail.payment

import com.ebay.kr.vip.presentation.option.coupon.CouponModel

/**
 * Each property is a var, so a selection can be toggled in place.
 */
data class CouponSelection (
    @JvmField
    var selected: Boolean = false,
    var coupon: CouponModel? = null
) {
    /**
     * The text uses the labels isSelected and v4Coupon, not the property names.
     */
    override fun toString(): String = "Coupon(isSelected=$selected, v4Coupon=$coupon)"

    /** [selected] under the name the option sheet's view model reads and clears. */
    var isApplied: Boolean
        get() = selected
        set(value) {
            selected = value
        }
}
