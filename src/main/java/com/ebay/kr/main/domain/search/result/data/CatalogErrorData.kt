package com.ebay.kr.main.domain.search.result.data

/**
 * A catalog container that failed to load: whether the failure was unexpected (not a fetch, HTTP,
 * token or missing-data failure) and the link whose load failed, for a retry.
 */
data class CatalogErrorData(
    val isUnexpectedError: Boolean,
    val changeLink: String
)
