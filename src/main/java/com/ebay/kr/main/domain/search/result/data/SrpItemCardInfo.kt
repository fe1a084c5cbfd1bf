package com.ebay.kr.main.domain.search.result.data

/** A product card's info on the result list: the element that opens the item's page. */
data class SrpItemCardInfo(val uxElement: UxElement?)
