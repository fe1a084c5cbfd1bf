package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.arch.event.FetchStatus

/** A data model's data and fetch status as they were when it was taken ([DataModel]). */
data class DataState(val data: Any?, val status: FetchStatus?)
