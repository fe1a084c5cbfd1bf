package com.ebay.kr.main.domain.home.content.section.viewholder.service

enum class FreshAViewType {
    A,
    B,
    C,
    /**
     * FAIL is declared last; ordinals run from 0 to 3 in this order.
     */
    FAIL
}
