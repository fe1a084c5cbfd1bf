/*
 * Names the REVIEW, QNA and CLAIM tab types.
 */
package com.ebay.kr.ralmelix.feature.vip.data.detail

enum class TabType {
    REVIEW,
    QNA,
    CLAIM
}
