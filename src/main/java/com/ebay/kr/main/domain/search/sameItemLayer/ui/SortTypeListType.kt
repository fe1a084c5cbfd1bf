/*
 * Holds List<SortData> as a complete generic type for Gson deserialization.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.ui

import app.listing.SortData
import com.google.gson.reflect.TypeToken

class SortTypeListType : TypeToken<List<SortData>>()
