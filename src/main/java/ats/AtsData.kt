package ats

/**
 * The ad-tracking codes an ad row carries for the ad server: the ats code and its extension, the
 * impression URLs, and the item, seller, tracking code and ad batches the ad was served for. Any
 * of them may be missing.
 */
data class AtsData(
    val ats: String? = null,
    val _ext: String? = null,
    val impressions: List<String>? = null,
    val itemCode: String? = null,
    val sellerName: String? = null,
    val trackingCode: String? = null,
    val adBatches: List<String>? = null,
)
