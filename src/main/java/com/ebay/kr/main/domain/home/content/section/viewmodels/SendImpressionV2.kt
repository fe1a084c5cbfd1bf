package com.ebay.kr.main.domain.home.content.section.viewmodels

import plugin.ComponentAction

/**
 * 인텐트 정의 - 노출 이벤트 처리
 */
data class SendImpressionV2(
    val state: ContentViewModelState,
) : ComponentAction
