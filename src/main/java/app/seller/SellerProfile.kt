/*
 * Holds a seller's shop details, service hours and block flags, and derives whether chat is
 * unavailable.
 */
package app.seller

data class SellerProfile(
    val iconUrl: String = "",
    val shopName: String = "",
    val shopUrl: String = "",
    val customerServiceHours: String = "",
    val customerServiceDays: String = "",
    val responseTime: String = "",
    val withinBusinessHours: Boolean? = null,
    val isConsented: Boolean? = null,
    val sellerBlock: Boolean = false,
    val buyerBlock: Boolean = false
) {
    /**
     * A null consent or business-hours value counts as available; only an explicit false makes
     * chat unavailable.
     */
    val isChatUnavailable: Boolean
        get() = isConsented == false || withinBusinessHours == false

}
