package com.ebay.kr.ralmelix.feature.tracking.atrack

/** Whether an exposure counts for its list's statistics, as the listing items mark it. */
enum class SignificantType {
    GMKT_BC,
    SIGNIFICANT,
    NON_SIGNIFICANT,
}

/** The statistic an exposure feeds. */
enum class Category {
    CTR,
}

/** The user action an exposure records. */
enum class AutAction {
    EXPOSE,
}

/**
 * The exposure event of this tracking data, with the listing's own fields added to its data map
 * (each under its parameter's name; null values are left out). Null when there is no exposure.
 * pageName, when given, replaces the exposure's page name.
 */
fun ATrackingData.aut(
    significantType: SignificantType,
    category: Category,
    exhibitionIndex: Int,
    exposureLimit: Int? = null,
    action: AutAction? = null,
    cutComponentId: String? = null,
    cutItemId: Long? = null,
    cutProductNo: Long? = null,
    cutProductType: String? = null,
    indexInCut: Int? = null,
    resultItemNo: String? = null,
    pageName: String? = null,
): AUTData? {
    val base = exposure ?: return null
    val extras = linkedMapOf(
        "significantType" to significantType.name,
        "category" to category.name,
        "exhibitionIndex" to exhibitionIndex.toString(),
        "exposureLimit" to exposureLimit?.toString(),
        "action" to action?.name,
        "cutComponentId" to cutComponentId,
        "cutItemId" to cutItemId?.toString(),
        "cutProductNo" to cutProductNo?.toString(),
        "cutProductType" to cutProductType,
        "indexInCut" to indexInCut?.toString(),
        "resultItemNo" to resultItemNo,
    ).filterValues { it != null }
    return base.copy(
        data = (base.data ?: emptyMap()) + extras,
        pageName = pageName ?: base.pageName,
    )
}
