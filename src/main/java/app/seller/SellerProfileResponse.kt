package app.seller

/**
 * The seller profile as the chat gateway answers it; [data] holds the shop's icon, name and URL, its
 * customer service hours and days, its response time, whether it is within business hours now,
 * whether the buyer consented, and the block state of both sides ("true"/"false" strings). Read with
 * fastjson, so every field is a settable property with a default.
 */
class SellerProfileResponse {
    var data: Data? = null

    class Data {
        var iconUrl: String? = null
        var shopName: String? = null
        var shopUrl: String? = null
        var customerServiceHours: String? = null
        var customerServiceDays: String? = null
        var responseTime: String? = null
        var withinBusinessHours: String? = null
        var isConsented: Boolean? = null
        var blockStatus: BlockStatus? = null
    }

    /** Whether the seller blocked the buyer and whether the buyer blocked the seller. */
    class BlockStatus {
        var sellerBlock: String? = null
        var buyerBlock: String? = null
    }
}
