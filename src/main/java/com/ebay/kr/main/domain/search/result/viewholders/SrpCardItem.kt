package com.ebay.kr.main.domain.search.result.viewholders

/**
 * A product card row of the result list. A list holding one (or a filter row) counts as having
 * results to show.
 */
interface SrpCardItem
