package actions

/**
 * The screen an action is performed for (the host that opens links and applies coupons); the
 * compose lists hand it with each action they send up.
 */
interface ActionContext
