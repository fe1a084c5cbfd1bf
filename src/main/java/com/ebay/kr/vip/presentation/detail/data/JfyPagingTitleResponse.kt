package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName

/**
 * JFY Paging 제목 응답 객체
 *
 * @property title 제목 텍스트
 */
data class JfyPagingTitleResponse(
    @SerializedName("title") val title: String? = null,
)
