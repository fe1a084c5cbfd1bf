package com.ebay.kr.gmarket.common

/** The large category panel's divider: the list hairline under every row but the last ([DividerItemDecoration]). */
class ListDividerDecoration : DividerItemDecoration()
