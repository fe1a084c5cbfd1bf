/*
 * Names the three tabs a detail screen switches between.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

/**
 * 리뷰/Q&A/클레임현황
 */
enum class TabType {
    REVIEW, QNA, CLAIM
}
