package com.ebay.kr.main.domain.search.sameItemLayer.ui

import app.listing.SortData
import typetoken.ItemListBase

/**
 * Subclass keeps List<SortData> available at runtime despite generic erasure.
 */
class SortTypeListType : ItemListBase<List<SortData>>()
