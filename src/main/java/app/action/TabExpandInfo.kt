package app.action

/**
 * The per-tab state of a home module's expanding or paging bottom button, as the card state names
 * it (TabExpandInfo(9) is a fresh one, all arguments left to their defaults): app.binding's
 * GroupDetailListBinding, the state that CouponState.info holds.
 */
typealias TabExpandInfo = app.binding.GroupDetailListBinding
