package callback

import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel

/** Told the action button's model once its coupon request has been answered (the button shows the result), or null when no request was sent. */
typealias CouponApplyListener = (ActionButtonComponentModel?) -> Unit
