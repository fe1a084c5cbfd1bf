package com.ebay.kr.vip.presentation.detail.data

import json.JsonField

/**
 * JFY Paging 제목 응답 객체
 *
 * @property title 제목 텍스트
 */
data class JfyPagingTitleResponse(
    @JsonField("title") val title: String? = null,
)
