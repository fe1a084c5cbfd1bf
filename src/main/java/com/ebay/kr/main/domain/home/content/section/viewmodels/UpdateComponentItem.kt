package com.ebay.kr.main.domain.home.content.section.viewmodels

import plugin.ComponentAction

/**
 * 인텐트 정의 - 컴포넌트 아이템 갱신
 */
data class UpdateComponentItem(
    val state: ContentViewModelState,
) : ComponentAction
