package com.ebay.kr.gmarket.welmetec.viewholders

import goodsinfo.GoodsInfo

/* The search keyword a goods item was found with and its sequence number, as the cart request reads them. */

val GoodsInfo.keyword: String?
    get() = Keyword

val GoodsInfo.keywordSeqNo: Long
    get() = KeywordSeqNo
