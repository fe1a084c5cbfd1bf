package com.ebay.kr.main.domain.search.result.data

/**
 * The base of the search result's item card containers (ItemCardWithCatalogContainerData): the
 * server's card blocks that hold item cards.
 */
abstract class ItemCardBase
