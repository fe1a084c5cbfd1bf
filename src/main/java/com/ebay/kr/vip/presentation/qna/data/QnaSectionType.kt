package com.ebay.kr.vip.presentation.qna.data

/**
 * QnA 화면에서 사용하는 섹션 타입 enum
 */
enum class QnaSectionType(val value: String) {
    /**
     * Name and value differ for every entry; Header pairs with TITLE.
     */
    Header("TITLE"),
    ItemList("ITEM_LIST"),
    Inquiry("INQUIRY"),
    Tabs("TABS"),
    QnADetail("QNA_DETAIL"),
    MyQnADetail("MY_QNA_DETAIL"),
    QnAEmpty("QNA_EMPTY")
}
