/*
 * Holds the values a UTS tracking record carries for one item. These are goods and category codes,
 * asn and page numbers, keyword, request and tracking ids, tab, tier fields, seller and region
 * type. Each is read from JSON by its SerializedName key.
 */
package app.listing

/**
 * asn and page are non-null Ints that default to 0, so a missing value can't be told apart from a
 * real 0; tierAsn is a String, unlike asn.
 */
data class UtsValueObject(
    @com.google.gson.annotations.SerializedName("goodscode")
    val goodscode: String? = null,
    @com.google.gson.annotations.SerializedName("categoryCode")
    val categoryCode: String? = null,
    @com.google.gson.annotations.SerializedName("asn")
    val asn: Int = 0,
    @com.google.gson.annotations.SerializedName("page")
    val page: Int = 0,
    @com.google.gson.annotations.SerializedName("keyword")
    val keyword: String? = null,
    @com.google.gson.annotations.SerializedName("requestId")
    val requestId: String? = null,
    @com.google.gson.annotations.SerializedName("trackingId")
    val trackingId: String? = null,
    @com.google.gson.annotations.SerializedName("tab")
    val tab: String? = null,
    @com.google.gson.annotations.SerializedName("tier")
    val tier: String? = null,
    @com.google.gson.annotations.SerializedName("tierAsn")
    val tierAsn: String? = null,
    @com.google.gson.annotations.SerializedName("sellCustNo")
    val sellCustNo: String? = null,
    @com.google.gson.annotations.SerializedName("regionType")
    val regionType: String? = null,
)
