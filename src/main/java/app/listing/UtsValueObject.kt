package app.listing

/**
 * asn and page default to 0 when absent; every other field stays null. tierAsn is text, unlike
 * asn.
 */
data class UtsValueObject(
    @Tf.b_2("goodscode")
    val goodscode: String? = null,
    @Tf.b_2("categoryCode")
    val categoryCode: String? = null,
    @Tf.b_2("asn")
    val asn: Int = 0,
    @Tf.b_2("page")
    val page: Int = 0,
    @Tf.b_2("keyword")
    val keyword: String? = null,
    @Tf.b_2("requestId")
    val requestId: String? = null,
    @Tf.b_2("trackingId")
    val trackingId: String? = null,
    @Tf.b_2("tab")
    val tab: String? = null,
    @Tf.b_2("tier")
    val tier: String? = null,
    @Tf.b_2("tierAsn")
    val tierAsn: String? = null,
    @Tf.b_2("sellCustNo")
    val sellCustNo: String? = null,
    @Tf.b_2("regionType")
    val regionType: String? = null,
)
