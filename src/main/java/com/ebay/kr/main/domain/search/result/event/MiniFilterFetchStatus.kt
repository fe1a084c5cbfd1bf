/*
 * Marks when a mini filter fetch begins and when it completes.
 */
package com.ebay.kr.main.domain.search.result.event

enum class MiniFilterFetchStatus {
    FETCH_START, FETCH_COMPLETE;
}
