package homemodel

/** The home feed's coupon list item, under the name the home dispatchers import. */
typealias CouponItem = app.home.model2.CouponListItem
