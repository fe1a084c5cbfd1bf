package com.ebay.kr.vip.presentation.qna.data

/**
 * QnA 화면에서 사용하는 탭 타입
 */
enum class QnaTabType {
    /**
     * QnaPagingDataSource calls a separate list endpoint for each tab on later pages.
     */
    ALL,    // 전체Q&A
    MY      // 내 Q&A
}
