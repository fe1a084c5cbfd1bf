package com.ebay.kr.mage.arch.data

/** One page fetched after the first: the response [data] of page number [page]. */
class PageResponse<R>(val data: R?, val page: Int)
